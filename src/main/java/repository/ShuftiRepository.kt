/*
 * Declares network operations as suspend functions that return nothing. Each instead delivers its
 * outcome by posting a ShuftiResult into a LiveData the caller supplies, which the caller observes
 * for Success or Error. Most LiveData parameters use `in` variance, so a LiveData typed for a
 * supertype of the result is accepted; the rest require the exact type. Most calls also take a
 * token string next to a JsonObject, a form-field map or a reference.
 */
package repository

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.models.OcrRequestResponse
import com.sp.shuftipro_sdk.models.ServiceRequestResponse
import com.sp.shuftipro_sdk.models.ServiceRetryResponse
import com.sp.shuftipro_sdk.models.ServiceStatusResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.VerifyOtpResponse
import com.sp.shuftipro_sdk.models.consentModel.ConsentData
import com.sp.shuftipro_sdk.models.shuftiproModel.encryptedIDDataModel.EncryptedID
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData
import com.sp.shuftipro_sdk.models.verificationStatusModel.VerificationStatusResponse
import network.ProgressRequestBody

interface ShuftiRepository {
    suspend fun submitConsent(
        json: JsonObject,
        liveData: MutableLiveData<in ShuftiResult<ConsentData>>
    )

    suspend fun getVerification(
        reference: String,
        liveData: MutableLiveData<in ShuftiResult<VerificationData>>
    )

    /**
     * The only method here whose body is a ProgressRequestBody rather than a JsonObject or a field
     * map.
     */
    suspend fun requestService(
        token: String,
        body: ProgressRequestBody,
        liveData: MutableLiveData<in ShuftiResult<ServiceRequestResponse>>
    )

    suspend fun submitJson(
        token: String,
        body: JsonObject,
        liveData: MutableLiveData<ShuftiResult<JsonObject>>
    )



    /**
     * Here the reference is nullable, unlike in getVerification and fetchVerificationData.
     */
    suspend fun getVerificationStatus(
        reference: String?,
        token: String,
        liveData: MutableLiveData<in ShuftiResult<VerificationStatusResponse>>
    )

    /**
     * Here the token is the nullable parameter, while the reference is required.
     */
    suspend fun getServiceStatus(
        token: String?,
        reference: String,
        extra: JsonObject,
        liveData: MutableLiveData<in ShuftiResult<ServiceStatusResponse>>
    )

    /**
     * The four form methods take plain string fields; only submitFormMap takes no token.
     */
    suspend fun submitFormFields(
        token: String,
        fields: HashMap<String, String>,
        liveData: MutableLiveData<ShuftiResult<ServiceRetryResponse>>
    )

    suspend fun submitFormMap(
        fields: HashMap<String, String>,
        liveData: MutableLiveData<in ShuftiResult<ServiceRetryResponse>>
    )

    /**
     * Unlike retryServiceById, this takes no token and accepts `in`-variant LiveData.
     */
    suspend fun retryService(
        postParams: JsonObject,
        liveData: MutableLiveData<in ShuftiResult<ServiceRetryResponse>>
    )

    suspend fun requestOcr(
        token: String,
        postParams: JsonObject,
        liveData: MutableLiveData<in ShuftiResult<OcrRequestResponse>>
    )

    suspend fun fetchVerificationData(
        token: String,
        ref: String,
        liveData: MutableLiveData<in ShuftiResult<VerificationData>>
    )

    /**
     * uploadForm and uploadDocument share one signature, and their LiveData type matches the one
     * that VerifyOtpHandler, ErrorPoster and EncodedErrorPoster post into.
     */
    suspend fun uploadForm(
        token: String,
        fields: HashMap<String, String>,
        liveData: MutableLiveData<ShuftiResult<VerifyOtpResponse>>
    )

    suspend fun getEncryptedId(
        token: String,
        ref: JsonObject,
        liveData: MutableLiveData<ShuftiResult<EncryptedID>>
    )

    suspend fun uploadDocument(
        token: String,
        fields: HashMap<String, String>,
        liveData: MutableLiveData<ShuftiResult<VerifyOtpResponse>>
    )

    suspend fun retryServiceById(
        token: String,
        phoneReference: JsonObject,
        liveData: MutableLiveData<ShuftiResult<ServiceRetryResponse>>
    )

    /**
     * Takes identifying strings plus exception details, and reports its outcome as a
     * ServiceRetryResponse, like the retry and form methods.
     */
    suspend fun crashReport(
        encryptedID: String,
        clientId: String,
        exceptionDetails: String,
        liveData: MutableLiveData<in ShuftiResult<ServiceRetryResponse>>
    )
}
