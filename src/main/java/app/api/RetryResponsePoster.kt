/*
 * Turns one ServiceRetryResponse response into a LiveData result: a present body becomes Success,
 * otherwise Error with a labelled error body message.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.adapters.StringBuilderHelper
import com.sp.shuftipro_sdk.models.ServiceRetryResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import kotlinx.coroutines.CoroutineScope

internal class RetryResponsePoster(
    private val scope: CoroutineScope,
    private val response: retrofit2.Response<ServiceRetryResponse>,
    private val liveData: MutableLiveData<ShuftiResult<ServiceRetryResponse>>
) {
    fun post() {
        // Only the body decides the branch, not the HTTP status; for example, a null body with
        // error text "bad" posts the message "response error body : bad".
        response.body()?.let {
            liveData.postValue(ShuftiResult.Success(it))
        } ?: kotlin.run {
            // The message is the fixed prefix followed by the content of errorBody().
            liveData.postValue(
                ShuftiResult.Error(
                    Exception(
                        StringBuilderHelper.newStringBuilder("response error body : ")
                            .append(response.errorBody()?.string())
                            .toString()
                    )
                )
            )
        }
    }
}
