/*
 * Posts an Error result to the LiveData, using the failed response's raw error body text as the
 * exception message.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ServiceRetryResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import retrofit2.Response

internal class ErrorBodyLambda(
    private val response: Response<ServiceRetryResponse>,
    private val liveData: MutableLiveData<ShuftiResult<ServiceRetryResponse>>
) {
    operator fun invoke() {
        // A missing errorBody leaves error null, so the Exception then has no message.
        val error = response.errorBody()?.string()
        liveData.postValue(ShuftiResult.Error(Exception(error)))
    }
}
