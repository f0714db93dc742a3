/*
 * Posts the body of a successful OCR request response to observers as ShuftiResult.Success.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.OcrRequestResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class OcrRequestSuccessLambda(val response : Response<OcrRequestResponse>, val liveData: MutableLiveData<ShuftiResult<OcrRequestResponse>>) {
    // Scope the block runs in; stored but not used.
    var scope: CoroutineScope? = null
        set(value) {
            field = value
        }
    fun execute() {
        // When body() is null, which includes non-2xx replies, nothing is posted and observers
        // keep whatever value they last saw.
        response.body()?.let {
            liveData.postValue(ShuftiResult.Success(it))
        }
    }
}
