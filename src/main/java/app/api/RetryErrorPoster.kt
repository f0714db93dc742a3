/*
 * Posts the error body text of a ServiceRetryResponse response to LiveData as an Error result.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ServiceRetryResponse
import com.sp.shuftipro_sdk.models.ShuftiResult

internal class RetryErrorPoster(
    private val response: retrofit2.Response<ServiceRetryResponse>,
    private val liveData: MutableLiveData<ShuftiResult<ServiceRetryResponse>>
) {
    fun post() {
        var errorBoy = response?.errorBody()
        // A missing error body leaves the message null.
        var errorBoyString = errorBoy?.string()
        liveData.postValue(ShuftiResult.Error(Exception(errorBoyString)))
    }
}
