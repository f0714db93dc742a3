/*
 * Wraps a caught exception's message with the repository's buildErrorJson and posts the result to
 * the LiveData as an Error.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ServiceRetryResponse
import com.sp.shuftipro_sdk.models.ShuftiResult

internal class PostExceptionLambda(
    private val liveData: MutableLiveData<ShuftiResult<ServiceRetryResponse>>,
    private val repository: ShuftiRepositoryImp,
    private val exception: Exception
) {
    operator fun invoke() {
        // A null exception message becomes the literal text "null" through the "$this" template
        // before it reaches buildErrorJson.
        liveData.postValue(ShuftiResult.Error(Exception(exception.message.run {
            repository.buildErrorJson(
                message = "$this"
            )
        })))
    }
}
