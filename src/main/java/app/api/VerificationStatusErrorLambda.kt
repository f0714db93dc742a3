/*
 * Reports a failed verification-status call by posting ShuftiResult.Error, whose exception message
 * is error JSON built by the repository from the caught exception's message.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData

internal class VerificationStatusErrorLambda(val liveData: MutableLiveData<ShuftiResult<VerificationData>>, val repository:
ShuftiRepositoryImp, val exception:Exception) {
    fun execute() {
        // A null message is passed on as the text "null".
        liveData.postValue(ShuftiResult.Error(java.lang.Exception(repository.buildErrorJson(exception.message
                .toString()))))
    }
}
