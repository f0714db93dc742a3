/*
 * Forwards a JSON response body to LiveData observers as a Success result.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.models.ShuftiResult
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class JsonBodyPoster(
    private val scope: CoroutineScope,
    private val response: Response<JsonObject>,
    private val liveData: MutableLiveData<ShuftiResult<JsonObject>>
) {
    fun post() {
        // With a null body nothing is posted, so observers get no result at all from this call.
        response.body()?.let {
            liveData.postValue(ShuftiResult.Success(it))
        }
    }
}
