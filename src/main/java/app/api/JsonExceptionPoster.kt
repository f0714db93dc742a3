/*
 * Converts a caught exception into an Error result for observers of JSON LiveData.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.models.ShuftiResult

internal class JsonExceptionPoster(
    private val liveData: MutableLiveData<ShuftiResult<JsonObject>>,
    private val repository: ShuftiRepositoryImp,
    private val exception: Exception
) {
    fun post() {
        // A null message becomes the text "null" here; buildErrorJson's output becomes the
        // Exception message.
        val errorString = repository.buildErrorJson(exception.message.toString())
        liveData.postValue(ShuftiResult.Error(Exception(errorString)))
    }
}
