/*
 * Posts a ShuftiResult.Error whose message is the raw error body of an unsuccessful service
 * response.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ServiceRequestResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import retrofit2.Response

suspend fun requestErrorBody(
    response: Response<ServiceRequestResponse>,
    data: MutableLiveData<ShuftiResult<ServiceRequestResponse>>,
) {
    // When there is no error body, the exception message is null.
    data.postValue(ShuftiResult.Error(Exception(response.errorBody()?.string())))
}
