/*
 * Reports a failed service OCR call by posting ShuftiResult.Error, whose exception message is
 * error JSON built by the repository from the caught exception.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.serviceOCRModel.ServiceOCRData

internal class ServiceOcrErrorLambda(val liveData: MutableLiveData<ShuftiResult<ServiceOCRData>>, val repository:
ShuftiRepositoryImp, val exception:Exception) {
    fun execute() {
        // A null exception message is passed on as the text "null".
        liveData.postValue(ShuftiResult.Error(java.lang.Exception(repository.buildErrorJson(exception.message
                .toString()))))
    }
}
