/*
 * Turns one Retrofit response for an EncryptedID into a ShuftiResult posted to LiveData: a present
 * body becomes Success, otherwise Error carrying the error body text.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.shuftiproModel.encryptedIDDataModel.EncryptedID
import com.sp.shuftipro_sdk.utilities.SPUtils
import kotlinx.coroutines.CoroutineScope

internal class EncryptedIdPoster(
    private val scope: CoroutineScope,
    private val response: retrofit2.Response<EncryptedID>,
    private val liveData: MutableLiveData<ShuftiResult<EncryptedID>>
) {
    fun post() {
        // The body is logged before branching; a null body logs as the text "null".
        SPUtils.printLog(
            "IShuftiRepositoryImp",
            response.body().toString()
        )
        response.body()?.let {
            liveData.postValue(ShuftiResult.Success(it))
        } ?: kotlin.run {
            // If the error body is also absent, the Exception message is null.
            liveData.postValue(ShuftiResult.Error(Exception(response.errorBody()?.string())))
        }
    }
}
