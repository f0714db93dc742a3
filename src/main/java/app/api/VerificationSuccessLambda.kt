/*
 * Converts a Retrofit verification response into one LiveData update per execute call: Success
 * when a body is present, otherwise Error with a fixed message.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class VerificationSuccessLambda(val response : Response<VerificationData>,val liveData: MutableLiveData<ShuftiResult<VerificationData>>) {
    // Scope the block runs in; stored but not used.
    var scope: CoroutineScope? = null
        set(value) {
            field = value
        }
    fun execute() {
        // Retrofit returns a null body() for non-2xx replies too, so HTTP failures arrive at
        // observers as the same fixed-message Error.
        response.body()?.let {
            liveData.postValue(ShuftiResult.Success(it))
        } ?: kotlin.run {
            liveData.postValue(ShuftiResult.Error(java.lang.Exception("Api  body null")))
        }

    }
}
