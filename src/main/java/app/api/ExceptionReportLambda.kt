package app.api

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ServiceRetryResponse
import com.sp.shuftipro_sdk.models.ShuftiResult

suspend fun exceptionReport(
    data: MutableLiveData<ShuftiResult<ServiceRetryResponse>>,
    validStatusBuilder: ShuftiRepositoryImp,
    exception: Exception,
) {
    // A null exception message reaches buildErrorJson as the text "null"; postValue is callable
    // from any thread.
    data.postValue(
        ShuftiResult.Error(
            Exception(
                validStatusBuilder.buildErrorJson(
                    exception.message.toString()
                )
            )
        )
    )
}
