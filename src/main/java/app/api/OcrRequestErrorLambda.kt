/*
 * Reports a failed OCR request by posting ShuftiResult.Error, whose exception message is the JSON
 * that the repository builds from the caught exception's message.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.OcrRequestResponse
import com.sp.shuftipro_sdk.models.ShuftiResult

internal class OcrRequestErrorLambda(val liveData: MutableLiveData<ShuftiResult<OcrRequestResponse>>, val repository:
ShuftiRepositoryImp, val exception:Exception) {
    fun execute() {
        // postValue lets this run off the main thread, and LiveData delivers the value to
        // observers on the main thread.
        liveData.postValue(ShuftiResult.Error(java.lang.Exception(repository.buildErrorJson(exception.message
                .toString()))))
    }
}
