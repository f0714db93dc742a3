/*
 * Turns one VerificationData response into a LiveData result: a present body becomes Success,
 * otherwise Error with a fixed message.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData
import kotlinx.coroutines.CoroutineScope

internal class VerificationDataPoster(
    private val scope: CoroutineScope,
    private val response: retrofit2.Response<VerificationData>,
    private val liveData: MutableLiveData<ShuftiResult<VerificationData>>
) {
    fun post() {
        // Only the body decides the branch; the status code and the error body are not read, so
        // every missing body reports the same text.
        response.body()?.let {
            liveData.postValue(ShuftiResult.Success(it))
        } ?: kotlin.run {
            // "Api  body null", with two spaces, whenever the body is missing.
            liveData.postValue(ShuftiResult.Error(Exception("Api  body null")))
        }
    }
}
