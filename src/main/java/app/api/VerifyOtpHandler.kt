/*
 * Turns a verify-OTP HTTP response into a ShuftiResult. A present body is parsed by Gson into
 * VerifyOtpResponse, stored in the shared Ref so the caller can read it, and posted as Success.
 * Otherwise the error body text is posted as Error.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.VerifyOtpResponse
import com.sp.shuftipro_sdk.utilities.SPUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class VerifyOtpHandler(
    private val response: Response<JsonObject>,
    private val verifyResult: Ref.ObjectRef<VerifyOtpResponse>,
    private val liveData: MutableLiveData<ShuftiResult<VerifyOtpResponse>>
) {
    suspend fun handle() {
        // The log runs before the null check, so a missing body is logged as "null".
        SPUtils.printLog("IShuftiRepositoryImp", response.body().toString())
        if (response.body() != null) {
            val jsonObject: JsonObject = response.body()!!
            verifyResult.element = Gson().fromJson(jsonObject, VerifyOtpResponse::class.java)
            liveData.postValue(ShuftiResult.Success(verifyResult.element))
        } else {
            withContext(Dispatchers.Main) {
                // A null error body yields an Exception with a null message.
                val errorString = response.errorBody()?.string()
                liveData.postValue(ShuftiResult.Error(Exception(errorString)))
            }
        }
    }
}
