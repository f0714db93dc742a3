/*
 * Posts a ShuftiResult.Error for a failed retry, built from the exception's message through
 * buildErrorJson.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ServiceRetryResponse
import com.sp.shuftipro_sdk.models.ShuftiResult

suspend fun exceptionReport(
    data: MutableLiveData<ShuftiResult<ServiceRetryResponse>>,
    repository: ShuftiRepositoryImp,
    exception: Exception,
) {
    // postValue can be called off the main thread, and observers receive the value on the main
    // thread.
    data.postValue(
        ShuftiResult.Error(
            Exception(
                repository.buildErrorJson(
                    exception.message.toString()
                )
            )
        )
    )
}
