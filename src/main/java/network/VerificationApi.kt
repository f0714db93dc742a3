/*
 * Declares the suspend Retrofit endpoints that ApiProvider's factories turn into the api and
 * appApi services. Each call resolves its path against the base URL of the instance it is called
 * on. It returns the raw Response, so HTTP error codes reach the caller without an exception.
 * Bodies pass through that instance's Gson converter, which writes null map values as JSON null
 * only on api. Upload progress enters through ProgressRequestBody.
 */
package network

import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.models.OcrRequestResponse
import com.sp.shuftipro_sdk.models.ServiceRequestResponse
import com.sp.shuftipro_sdk.models.ServiceRetryResponse
import com.sp.shuftipro_sdk.models.ServiceStatusResponse
import com.sp.shuftipro_sdk.models.consentModel.ConsentData
import com.sp.shuftipro_sdk.models.serviceOCRModel.ServiceOCRData
import com.sp.shuftipro_sdk.models.shuftiproModel.encryptedIDDataModel.EncryptedID
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData
import com.sp.shuftipro_sdk.models.verificationStatusModel.VerificationStatusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit interface defining the REST API endpoints used by the SDK.
 */
interface VerificationApi {

    /**
     * The whole relative path is the otp_type value, so base ".../api/v2/" with "sms" posts to
     * ".../api/v2/sms"; a null value makes Retrofit throw before anything is sent.
     */
    @POST("{otp_type}")
    suspend fun sendOtp(
        @Path("otp_type") otp_type: String?,
        @Body data: Map<String, String?>
    ): Response<ServiceRetryResponse>

    /**
     * An absolute URL overrides the base URL, so this call reaches the same address whether it
     * runs on api or appApi.
     */
    @POST("https://app.verification.example/api/v2/mob/save/timeout/reasons")
    suspend fun saveTimeoutReasons(
        @Body data: Map<String, String?>
    ): Response<ServiceRetryResponse>

    @POST("{request_type}")
    suspend fun sendRequest(
        @Path("request_type") otp_type: String?,
        @Body data: Map<String, String?>
    ): Response<ServiceRetryResponse>

    @GET("get/data/{request_ID}/{language}/mob")
    suspend fun getVerificationData(
        @Path("request_ID") request_ID: String?,
        @Path("language") language: String?
    ): Response<VerificationData>

    /**
     * The token is sent verbatim as the Authorization header, with no scheme prefix added here.
     */
    @GET("verification/status/{request_ID}")
    suspend fun getVerificationStatus(
        @Path("request_ID") request_ID: String?,
        @Header("Authorization") token: String
    ): Response<VerificationStatusResponse?>

    /**
     * "." resolves to the base URL itself, so this posts to the calling instance's base path.
     */
    @POST(".")
    suspend fun getEncryptedId(
        @Header("Authorization") token: String,
        @Body data: JsonObject
    ): Response<EncryptedID?>

    @POST("service/ocr/status/{request_ID}")
    suspend fun getOcrStatus(
        @Path("request_ID") requestId: String?,
        @Body body: JsonObject
    ): Response<ServiceOCRData?>

    @POST(".")
    suspend fun submitOcrRequest(
        @Header("Authorization") token: String,
        @Body body: JsonObject
    ): Response<OcrRequestResponse>

    @POST("service/status/{request_ID}")
    suspend fun getServiceStatus(
        @Path("request_ID") requestId: String?,
        @Header("Authorization") token: String,
        @Body data: JsonObject
    ): Response<ServiceStatusResponse>

    @POST("verify/service_retry")
    suspend fun retryService(
        @Header("Authorization") token: String,
        @Body body: JsonObject
    ): Response<ServiceRetryResponse>

    @GET("get/data/{request_ID}/{language}/mob")
    suspend fun fetchVerificationData(
        @Path("request_ID") request_ID: String?,
        @Path("language") language: String?
    ): Response<VerificationData>

    @POST("verify/{verify_type}")
    suspend fun submitVerification(
        @Path("verify_type") verify_type: String?,
        @Body data: Map<String, String?>
    ): Response<JsonObject?>

    @POST("user_consent")
    suspend fun submitUserConsent(
        @Body data: JsonObject
    ): Response<ConsentData?>

    /**
     * ProgressSink counts the bytes OkHttp writes from this body and reports the percentage to the
     * body's listener.
     */
    @POST(".")
    suspend fun uploadFile(
        @Header("Authorization") token: String,
        @Body body: ProgressRequestBody
    ): Response<ServiceRequestResponse>

    /**
     * A leading slash resolves against the host root and drops the base path, so ".../api/v2/"
     * becomes host plus "/sdk/request/status/".
     */
    @POST("/sdk/request/status/")
    suspend fun getRequestStatus(
        @Header("Authorization") token: String,
        @Body data: JsonObject
    ): Response<JsonObject>

    /**
     * Root-relative like getRequestStatus, so the base URL's path segments are discarded.
     */
    @POST("/v3/sdk/error/report")
    suspend fun reportSdkError(
        @Body data: JsonObject
    ): Response<ServiceRetryResponse>
}
