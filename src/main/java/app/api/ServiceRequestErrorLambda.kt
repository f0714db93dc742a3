/*
 * Posts a ShuftiResult.Error carrying the raw error body of an unsuccessful retry response.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ServiceRetryResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import retrofit2.Response

suspend fun serviceRequestError(
    response: Response<ServiceRetryResponse>,
    data: MutableLiveData<ShuftiResult<ServiceRetryResponse>>,
) {
    // Only errorBody is read, and a missing error body leaves the message null.
    data.postValue(ShuftiResult.Error(Exception(response.errorBody()?.string())))
}
