/*
 * Posts the retry response body as ShuftiResult.Success, or an Error with a prefixed error body
 * text when the body is null.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ServiceRetryResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

suspend fun retryResponse(
    viewModelScope: CoroutineScope,
    response: Response<ServiceRetryResponse>,
    data: MutableLiveData<ShuftiResult<ServiceRetryResponse>>,
) {
    response.body()?.let {
        data.postValue(ShuftiResult.Success(it))
    } ?: data.postValue(ShuftiResult.Error(Exception("response error body : ${response.errorBody()?.string()}")))
}
