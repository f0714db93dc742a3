/*
 * Posts ShuftiResult.Error to the LiveData, wrapping repository.buildErrorJson of the captured
 * exception's message; a null message reaches buildErrorJson as the string "null".
 */
package app.api

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.VerifyOtpResponse

class EncodedErrorPoster(
    private val liveData: MutableLiveData<ShuftiResult<VerifyOtpResponse>>,
    private val repository: ShuftiRepositoryImp,
    private val error: Exception
) {
    suspend fun post() {
        liveData.postValue(
            ShuftiResult.Error(
                Exception(
                    repository.buildErrorJson(error.message.toString())
                )
            )
        )
    }
}
