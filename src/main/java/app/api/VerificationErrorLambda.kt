/*
 * Reports a failed verification call by posting ShuftiResult.Error, whose exception message is
 * error JSON that the repository builds from the caught exception's message.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData

internal class VerificationErrorLambda(val liveData: MutableLiveData<ShuftiResult<VerificationData>>, val repository:
ShuftiRepositoryImp, val exception:Exception) {
    fun execute() {
        // postValue can be called from a background thread, and observers receive the value on the
        // main thread.
        liveData.postValue(ShuftiResult.Error(java.lang.Exception(repository.buildErrorJson(exception.message
                .toString()))))
    }
}
