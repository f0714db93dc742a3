/*
 * Posts ShuftiResult.Error to the LiveData with the HTTP response's error body text as the
 * exception message.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.VerifyOtpResponse
import retrofit2.Response

class ErrorPoster(
    private val response: Response<JsonObject>,
    private val liveData: MutableLiveData<ShuftiResult<VerifyOtpResponse>>
) {
    suspend fun post() {
        // No error body gives null, so the posted Exception then has a null message.
        val errorString = response.errorBody()?.string()
        liveData.postValue(
            ShuftiResult.Error(
                Exception(
                    errorString
                )
            )
        )
    }
}
