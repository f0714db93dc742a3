/*
 * Sends OCR payloads to the repository and exposes the results through LiveData. sendOcrObject
 * logs the payload over the socket, then hands the repository ocrResult for the outcome.
 * requestService logs the current service and waits five seconds on the main looper. It then
 * fetches service OCR data into serviceResult and records the time since creation, so repeated
 * calls act as a timed poll.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import provider.RepositoryProvider
import app.api.ShuftiRepositoryImp
import app.support.SocketIOManager
import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.models.OcrRequestResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.serviceOCRModel.ServiceOCRData
import com.sp.shuftipro_sdk.utilities.SPUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.json.JSONObject

class OcrViewModel: ViewModel() {

    private val repository: ShuftiRepositoryImp = RepositoryProvider.provideRepository()

    var ocrResult = MutableLiveData<ShuftiResult<OcrRequestResponse>?>()

    var serviceResult = MutableLiveData<ShuftiResult<ServiceOCRData>?>()

    var handler = Handler(Looper.getMainLooper())
    private val startTime = System.currentTimeMillis()
    /**
     * This is set only when a delayed callback runs, so the check in requestService sees the time
     * as of the last fired request. For example, a call at 118 s still schedules one more request
     * at about 123 s.
     */
    var elapsedMillis: Long = 0

    fun sendOcrObject(ocrObject: JsonObject, authToken: String) {


        SocketIOManager.SocketActions.sendDetailedLog(
            "SPMOB54",
            ocrObject.toString()
        )

        viewModelScope.launch {
            repository.requestOcr(authToken,ocrObject, ocrResult)
        }
    }

    fun requestService(encryptedValue: String, ocrObject: JSONObject, currentService: String) {
        // No further requests once 120 seconds have passed since this view model was created
        if (elapsedMillis < TimeUnit.SECONDS.toMillis(120)) {
            SocketIOManager.SocketActions.sendDetailedLog("SPMOB51", "Current Service: $currentService")

            viewModelScope.launch {
                val delayTime: Long = 5000
                // The callback runs on the main looper after 5000 ms, and the launched coroutine
                // itself finishes at once.
                handler.postDelayed(
                    {
                        launchServiceCall(encryptedValue, ocrObject)
                        elapsedMillis = System.currentTimeMillis() - startTime
                    },
                    delayTime
                )
            }
        }
    }

    private fun launchServiceCall(encryptedValue: String, ocrObject: JSONObject) {
        viewModelScope.launch {
            // The org.json object is converted to a Gson JsonObject for the repository call, which
            // gets serviceResult to deliver the outcome.
            repository.getServiceOcr(encryptedValue,SPUtils.jsonToGson(ocrObject), serviceResult)
        }
    }

}
