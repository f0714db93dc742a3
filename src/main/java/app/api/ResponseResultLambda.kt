package app.api

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ServiceRetryResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.SPUtils
import retrofit2.Response

internal class ResponseResultLambda(
    private val response: Response<ServiceRetryResponse>,
    private val liveData: MutableLiveData<ShuftiResult<ServiceRetryResponse>>
) {
    operator fun invoke() {
        SPUtils.printLog("IShuftiRepositoryImp", "${response.body()}")
        // A null body, which Retrofit returns for non-2xx responses, posts an Error whose message
        // is the errorBody text.
        response.body()?.let { liveData.postValue(ShuftiResult.Success(it)) }
            ?: liveData.postValue(ShuftiResult.Error(Exception("${response.errorBody()?.string()}")))
    }
}
