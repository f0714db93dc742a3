/*
 * Maps a Retrofit service OCR response to exactly one LiveData update: Success with the body when
 * it is present, otherwise Error with a fixed message.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.serviceOCRModel.ServiceOCRData
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class ServiceOcrSuccessLambda(val response : Response<ServiceOCRData>, val liveData: MutableLiveData<ShuftiResult<ServiceOCRData>>) {
    // Scope the block runs in; stored but not used.
    var scope: CoroutineScope? = null
        set(value) {
            field = value
        }
    fun execute() {
        // body() is also null for unsuccessful HTTP replies, so those end up as the same Error.
        response.body()?.let {
            liveData.postValue(ShuftiResult.Success(it))
        } ?: kotlin.run {
            liveData.postValue(ShuftiResult.Error(java.lang.Exception("Api  body null")))
        }

    }
}
