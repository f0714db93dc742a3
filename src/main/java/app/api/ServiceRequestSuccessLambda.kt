/*
 * Posts the body of a service request response to observers as ShuftiResult.Success when Retrofit
 * returned one.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ServiceRequestResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class ServiceRequestSuccessLambda(val response: Response<ServiceRequestResponse>, val liveData: MutableLiveData<ShuftiResult<ServiceRequestResponse>>) {
    // Scope the block runs in; stored but not used.
    var scope: CoroutineScope? = null
        set(value) {
            field = value
        }

    fun execute() {
        // A null body, including one from any non-2xx reply, leads to no post at all, so no Error
        // reaches observers from here.
        response.body()?.let {
            liveData.postValue(ShuftiResult.Success(it))
        }

    }
}
