/*
 * Reports a failed consent call to observers: the exception's message goes through the
 * repository's buildErrorJson, and the result is wrapped in a new Exception and posted as
 * ShuftiResult.Error.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.consentModel.ConsentData

internal class ConsentErrorLambda(val liveData: MutableLiveData<ShuftiResult<ConsentData>>, val repository:
ShuftiRepositoryImp, val exception:Exception) {
    fun execute() {
        // A null message becomes the text "null" through toString() before it reaches
        // buildErrorJson.
        liveData.postValue(ShuftiResult.Error(java.lang.Exception(repository.buildErrorJson(exception.message
                .toString()))))
    }
}
