/*
 * Logs the retry response body, then posts either ShuftiResult.Success with it or an Error built
 * from the error body text.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ServiceRetryResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.SPUtils
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

suspend fun retryResponseLog(
    viewModelScope: CoroutineScope,
    response: Response<ServiceRetryResponse>,
    data: MutableLiveData<ShuftiResult<ServiceRetryResponse>>,
) {
    // Logging happens before the branch, so a null body is logged as "null".
    SPUtils.printLog("IShuftiRepositoryImp", "${response.body()}")
    response.body()?.let {
        data.postValue(ShuftiResult.Success(it))
    } ?: data.postValue(ShuftiResult.Error(Exception("${response.errorBody()?.string()}")))
}
