/*
 * Converts a caught exception into an Error result for observers of ServiceRetryResponse LiveData.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ServiceRetryResponse
import com.sp.shuftipro_sdk.models.ShuftiResult

internal class JsonRetryExceptionPoster(
    private val liveData: MutableLiveData<ShuftiResult<ServiceRetryResponse>>,
    private val repository: ShuftiRepositoryImp,
    private val exception: Exception
) {
    fun post() {
        // A null exception message becomes the text "null" before it reaches buildErrorJson.
        val errorString = repository.buildErrorJson(exception.message.toString())
        liveData.postValue(ShuftiResult.Error(Exception(errorString)))
    }
}
