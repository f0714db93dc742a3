/*
 * Turns a Retrofit consent response into one LiveData update per execute call. A present body is
 * posted as ShuftiResult.Success, and otherwise an Error with a fixed message is posted.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.consentModel.ConsentData
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class ConsentSuccessLambda(val response : Response<ConsentData>,val liveData: MutableLiveData<ShuftiResult<ConsentData>>) {
    // Scope the block runs in; stored but not used.
    var scope: CoroutineScope? = null
        set(value) {
            field = value
        }
    fun execute() {
        // Retrofit's body() is null for non-2xx replies as well, so HTTP failures also take the
        // Error branch below.
        response.body()?.let {
            liveData.postValue(ShuftiResult.Success(it))
        } ?: kotlin.run {
            liveData.postValue(ShuftiResult.Error(java.lang.Exception("Api  body null")))
        }

    }
}
