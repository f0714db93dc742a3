/*
 * Wraps the raw error body of a JSON response in an Exception and posts it as an Error result.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.models.ShuftiResult

internal class JsonErrorBodyPoster(
    private val response: retrofit2.Response<JsonObject>,
    private val liveData: MutableLiveData<ShuftiResult<JsonObject>>
) {
    fun post() {
        var errorBoy = response?.errorBody()
        // A missing error body leaves the message null.
        var errorBoyString = errorBoy?.string()
        liveData.postValue(ShuftiResult.Error(Exception(errorBoyString)))
    }
}
