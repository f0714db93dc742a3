/*
 * Wraps each VerificationApi call in one LiveData pattern: a method posts ShuftiResult.Loading,
 * awaits a single response, and then posts Success with the body or Error with a message. That
 * message comes from the raw error body, from a field parsed out of it, or from the thrown
 * exception. The class keeps no mutable state of its own. The only shared state it reads is
 * DataClass.requestObject.language in getVerification, and each call's outcome lives in the
 * LiveData the caller passes in. Thrown exceptions go through the companion buildErrorJson, which
 * logs the message and wraps it as JSON before it is posted. crashReport only builds a JSON report
 * and hands it to retryService, so both share one reporting path.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.models.OcrRequestResponse
import com.sp.shuftipro_sdk.models.ServiceRequestResponse
import com.sp.shuftipro_sdk.models.ServiceRetryResponse
import com.sp.shuftipro_sdk.models.ServiceStatusResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.VerifyOtpError
import com.sp.shuftipro_sdk.models.VerifyOtpResponse
import com.sp.shuftipro_sdk.models.consentModel.ConsentData
import com.sp.shuftipro_sdk.models.serviceOCRModel.ServiceOCRData
import com.sp.shuftipro_sdk.models.shuftiproModel.encryptedIDDataModel.EncryptedID
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData
import com.sp.shuftipro_sdk.models.verificationStatusModel.VerificationStatusResponse
import com.sp.shuftipro_sdk.utilities.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ProgressRequestBody
import network.VerificationApi
import org.json.JSONObject
import repository.ShuftiRepository

/**
 * Repository behind ShuftiRepository. Each method first posts ShuftiResult.Loading to the given
 * LiveData, then posts Success or Error. Exceptions thrown inside a method's try block are caught
 * and posted as Error rather than rethrown. Calls are split between the two injected VerificationApi
 * instances, apiService and appService, so moving a call to the other instance changes which
 * client it uses.
 */
class ShuftiRepositoryImp(
    private val apiService: VerificationApi,
    private val appService: VerificationApi
) : ShuftiRepository {


    /**
     * Kept in the companion so code without a repository instance can build the same error
     * payload. Methods below call it either unqualified or as ShuftiRepositoryImp.buildErrorJson,
     * and both reach this function.
     */
    companion object {

        // Wraps an error message in a JSON object under the "exception" key.
        fun buildErrorJson(message: String): String {
            // JSONObject.put escapes quotes and control characters, so a message such as Timeout
            // "x" still yields valid JSON, {"exception":"Timeout \"x\""}, which the callers can
            // parse back with Gson.
            val errorJson = JSONObject()
            errorJson.put("exception", message)
            // Logged before returning, so every caught exception that passes through here leaves
            // its raw message in the log, even when the posted Error carries only a value
            // extracted from the JSON.
            SPUtils.printLog("IShuftiRepositoryImp", message)
            return errorJson.toString()
        }
    }

    // The same, for callers that hold a repository instance.
    fun buildErrorJson(message: String): String = Companion.buildErrorJson(message)

    /**
     * The error body is parsed straight into ServiceRequestResponse.
     */
    override suspend fun submitFormFields(url: String, formFields: HashMap<String, String>, shuftiResult: MutableLiveData<ShuftiResult<ServiceRetryResponse>>) {

        try {

            // Loading is posted before the network call so observers can show progress. postValue
            // may be called from any thread, and LiveData delivers the value to observers on the
            // main thread.
            shuftiResult.postValue(ShuftiResult.Loading())
            SPUtils.printLog("IShuftiRepositoryImp", "loading")

            // Goes through appService.sendOtp, although the repository method is named for form
            // fields. The map is sent exactly as the caller built it.
            val response = appService.sendOtp(url, formFields)

            if (response.isSuccessful) {

                // Switching to Main here only moves where the body is handled; postValue would
                // hand the value to the main thread from any dispatcher.
                withContext(Dispatchers.Main) {

                    response.body()?.let {


                        shuftiResult.postValue(ShuftiResult.Success(it))


                    }


                }


            } else {


                withContext(Dispatchers.Main) {

                    val errResult = response.errorBody()?.string()

                    // The server's error JSON is mapped onto ServiceRequestResponse, and only its
                    // event value is posted as the Error message. Other fields of the error body
                    // do not reach observers.
                    val errorResult = Gson().fromJson(errResult, ServiceRequestResponse::class.java)


                    errorResult?.let {


                        shuftiResult.postValue(ShuftiResult.Error(Exception(it.event)))


                    }


                }


            }


        } catch (e: Exception) {


            withContext(Dispatchers.Main) {

                // e.message can be null. toString() then yields the text "null", so an exception
                // without a message still produces the JSON {"exception":"null"} rather than
                // failing here.
                val exceptionObject = buildErrorJson(e.message.toString())

                // The wrapped message is parsed back into the response model, and the model's
                // exception value becomes the posted message. A thrown "timeout" travels as
                // {"exception":"timeout"} before the observer sees it.
                val shuftiError = Gson().fromJson(exceptionObject, ServiceRequestResponse::class.java)
                SPUtils.printLog("IShuftiRepositoryImp", exceptionObject.toString())

                shuftiResult.postValue(ShuftiResult.Error(Exception(shuftiError.exception)))

            }


        }


    }

    /**
     * Fetches verification data for a token and a caller-supplied language code through
     * appService.getVerificationData. Unlike getVerification, it applies no default when the
     * language code is empty.
     */
    override suspend fun fetchVerificationData(
        shuftiAccessToken: String,
        languageCode: String,
        shuftiResult: MutableLiveData<in ShuftiResult<VerificationData>>
    ) {

        try {


            shuftiResult.postValue(ShuftiResult.Loading())


            val response = appService.getVerificationData(shuftiAccessToken, languageCode)

            if (response.isSuccessful) {

                withContext(Dispatchers.Main) {

                    response.body()?.let {


                        shuftiResult.postValue(ShuftiResult.Success(it))


                    }


                }


            } else {


                // A non-success reply posts the raw error body text as the message, without
                // parsing, so observers receive the server's text as is. A missing error body
                // gives an Exception whose message is null.
                val errResult = response.errorBody()?.string()

                shuftiResult.postValue(ShuftiResult.Error(Exception(errResult)))


            }


        } catch (e: Exception) {


            withContext(Dispatchers.Main) {

                val exceptionObject =
                    ShuftiRepositoryImp.buildErrorJson(e.message.toString())

                // The error JSON is parsed as VerificationData only so that its exception value
                // can be read. The resulting object itself is not posted.
                val shuftiError =
                    Gson().fromJson(exceptionObject, VerificationData::class.java)


                shuftiResult.postValue(ShuftiResult.Error(Exception(shuftiError.exception)))

            }


        }


    }

    /**
     * Reads the language from the shared DataClass.requestObject, so the result depends on that
     * object being filled in before this call.
     */
    override suspend fun getVerification(
        shuftiAccessToken: String,
        shuftiResult: MutableLiveData<in ShuftiResult<VerificationData>>
    ) {

        try {

            shuftiResult.postValue(ShuftiResult.Loading())

            var languageCode = DataClass.requestObject.language


            // Only an empty string triggers the "en" fallback. A blank value such as a single
            // space is sent unchanged.
            if (languageCode.isEmpty()) {
                languageCode = "en"
            }

            // Calls appService.fetchVerificationData, whereas the repository's
            // fetchVerificationData above calls appService.getVerificationData. The two repository
            // methods reach different API methods despite their similar names.
            val response = appService.fetchVerificationData(shuftiAccessToken, languageCode)

            if (response.isSuccessful) {

                withContext(Dispatchers.Main) {

                    response.body()?.let {


                        shuftiResult.postValue(ShuftiResult.Success(it))


                    }


                }


            } else {


                val errResult = response.errorBody()?.string()

                shuftiResult.postValue(ShuftiResult.Error(Exception(errResult)))


            }


        } catch (e: Exception) {


            withContext(Dispatchers.Main) {

                val exceptionObject =
                    ShuftiRepositoryImp.buildErrorJson(e.message.toString())

                val shuftiError =
                    Gson().fromJson(exceptionObject, VerificationData::class.java)


                shuftiResult.postValue(ShuftiResult.Error(Exception(shuftiError.exception)))

            }


        }


    }

    /**
     * Sends the OCR JSON to the given URL through apiService rather than appService. A non-success
     * reply posts the unparsed error body text.
     */
    override suspend fun requestOcr(
        ocrUrl: String,
        ocrData: JsonObject,
        shuftiResult: MutableLiveData<in ShuftiResult<OcrRequestResponse>>
    ) {

        try {

            shuftiResult.postValue(ShuftiResult.Loading())


            val response = apiService.submitOcrRequest(ocrUrl, ocrData)

            if (response.isSuccessful) {

                withContext(Dispatchers.Main) {

                    response.body()?.let {


                        shuftiResult.postValue(ShuftiResult.Success(it))


                    }


                }


            } else {


                val errResult = response.errorBody()?.string()

                shuftiResult.postValue(ShuftiResult.Error(Exception(errResult)))


            }


        } catch (e: Exception) {


            withContext(Dispatchers.Main) {

                val exceptionObject =
                    ShuftiRepositoryImp.buildErrorJson(e.message.toString())

                // Parsed as OcrRequestResponse only to pull out the exception value for the posted
                // Error.
                val shuftiError =
                    Gson().fromJson(exceptionObject, OcrRequestResponse::class.java)


                shuftiResult.postValue(ShuftiResult.Error(Exception(shuftiError.exception)))

            }


        }


    }

    /**
     * Handles the response without switching to Main. Unlike most methods here, it also posts an
     * explicit Error for a successful reply that has no body.
     */
    override suspend fun getVerificationStatus(
        url: String?, verificationData: String,
        shuftiResult: MutableLiveData<in ShuftiResult<VerificationStatusResponse>>
    ) {

        try {

            shuftiResult.postValue(ShuftiResult.Loading())


            val response = appService.getVerificationStatus(url, verificationData)

            if (response.isSuccessful) {


                val responseBody = response.body()

                // If body() is null, the elvis branch posts Error with the fixed text "Api  body
                // null", so a 2xx reply without a body still ends in a final state for observers.
                responseBody?.let {


                    shuftiResult.postValue(ShuftiResult.Success(it))


                } ?: shuftiResult.postValue(ShuftiResult.Error(Exception("Api  body null")))


            } else {


                val errResult = response.errorBody()?.string()

                shuftiResult.postValue(ShuftiResult.Error(Exception(errResult)))


            }


        } catch (e: Exception) {


            // Here the whole JSON text becomes the message, not a parsed field. A thrown "timeout"
            // posts an Exception whose message is {"exception":"timeout"}. getServiceOcr,
            // getServiceStatus and getEncryptedId post this same shape, so message checks in
            // observers must allow for it.
            val exceptionObject =
                ShuftiRepositoryImp.buildErrorJson(e.message.toString())


            shuftiResult.postValue(ShuftiResult.Error(Exception(exceptionObject)))


        }


    }

    /**
     * Has no override modifier, so it is not part of ShuftiRepository and is reachable only
     * through a ShuftiRepositoryImp reference. It routes through appService.getOcrStatus and
     * accepts a nullable URL, which it passes on unchanged.
     */
    suspend fun getServiceOcr(
        ocrUrl: String?,
        ocrData: JsonObject,
        shuftiResult: MutableLiveData<in ShuftiResult<ServiceOCRData>>
    ) {

        try {

            shuftiResult.postValue(ShuftiResult.Loading())


            val response = appService.getOcrStatus(ocrUrl, ocrData)

            if (response.isSuccessful) {

                withContext(Dispatchers.Main) {

                    response.body()?.let {


                        shuftiResult.postValue(ShuftiResult.Success(it))


                    }


                }


            } else {


                val errResult = response.errorBody()?.string()

                shuftiResult.postValue(ShuftiResult.Error(Exception(errResult)))


            }


        } catch (e: Exception) {


            withContext(Dispatchers.Main) {

                val exceptionObject =
                    ShuftiRepositoryImp.buildErrorJson(e.message.toString())


                shuftiResult.postValue(ShuftiResult.Error(Exception(exceptionObject)))

            }


        }


    }

    /**
     * Sends the access token and the reference JSON through appService. Its success, null-body and
     * catch handling mirror getVerificationStatus, and none of it switches to Main.
     */
    override suspend fun getServiceStatus(
        requestUrl: String?,
        shuftiAccessToken: String,
        jsonReference: JsonObject,
        shuftiResult: MutableLiveData<in ShuftiResult<ServiceStatusResponse>>
    ) {

        try {

            shuftiResult.postValue(ShuftiResult.Loading())


            val response = appService.getServiceStatus(requestUrl, shuftiAccessToken, jsonReference)

            if (response.isSuccessful) {


                val responseBody = response.body()

                responseBody?.let {


                    shuftiResult.postValue(ShuftiResult.Success(it))


                } ?: shuftiResult.postValue(ShuftiResult.Error(Exception("Api  body null")))


            } else {


                val errResult = response.errorBody()?.string()

                shuftiResult.postValue(ShuftiResult.Error(Exception(errResult)))


            }


        } catch (e: Exception) {


            val exceptionObject =
                ShuftiRepositoryImp.buildErrorJson(e.message.toString())


            shuftiResult.postValue(ShuftiResult.Error(Exception(exceptionObject)))


        }


    }

    /**
     * Requests the encrypted ID through apiService with the access token and the reference JSON.
     * Non-success replies post the raw error text, and exceptions post the full JSON wrapper as
     * the message.
     */
    override suspend fun getEncryptedId(
        access_token: String,
        jsonReference: JsonObject,
        shuftiResult: MutableLiveData<ShuftiResult<EncryptedID>>
    ) {

        try {

            shuftiResult.postValue(ShuftiResult.Loading())
            SPUtils.printLog("IShuftiRepositoryImp", "loading")

            val response = apiService.getEncryptedId(access_token, jsonReference)

            if (response.isSuccessful) {

                withContext(Dispatchers.Main) {

                    response.body()?.let {


                        shuftiResult.postValue(ShuftiResult.Success(it))

                    }



                }


            } else {


                val errResult = response.errorBody()?.string()

                shuftiResult.postValue(ShuftiResult.Error(Exception(errResult)))


            }


        } catch (e: Exception) {


            val exceptionObject =
                ShuftiRepositoryImp.buildErrorJson(e.message.toString())


            shuftiResult.postValue(ShuftiResult.Error(Exception(exceptionObject)))


        }


    }

    override suspend fun uploadForm(
        uploadUrl: String,
        formFields: HashMap<String, String>,
        shuftiResult: MutableLiveData<ShuftiResult<VerifyOtpResponse>>
    ) {

        // A fresh wrapper is created for each call. On success the body is stored in its
        // verifyOtpResponse field, so observers receive this wrapper rather than the body itself.
        // uploadDocument below instead converts the body into the VerifyOtpResponse type.
        var verifyOtpResponse = VerifyOtpResponse()

        try {

            shuftiResult.postValue(ShuftiResult.Loading())
            SPUtils.printLog("IShuftiRepositoryImp", "loading")

            // apiService.submitVerification is also used by uploadDocument. Here the first
            // argument is an upload URL, while there it is a token.
            val response = apiService.submitVerification(uploadUrl, formFields)


            SPUtils.printLog("IShuftiRepositoryImp", response.toString())
            if (response.isSuccessful) {


                withContext(Dispatchers.Main) {

                    response.body()?.let {


                        verifyOtpResponse.verifyOtpResponse = it

                        shuftiResult.postValue(ShuftiResult.Success(verifyOtpResponse))


                    } ?: shuftiResult.postValue(ShuftiResult.Error(Exception("Null Response")))

                }


            } else {


                withContext(Dispatchers.Main) {

                    response.errorBody()?.let {


                        val errorResult = response.errorBody()?.string()

                        // The error body text is parsed as is, so its own JSON fields are read at
                        // the top level of the parsed object. A null text parses to null, and
                        // reading its event throws into the catch below.
                        val errorShuftiError =
                            Gson().fromJson(
                                errorResult,
                                VerifyOtpError::class.java
                            )

                        shuftiResult.postValue(ShuftiResult.Error(Exception(errorShuftiError.event)))


                    }


                }


            }


        } catch (e: Exception) {


            withContext(Dispatchers.Main) {


                // Exceptions raised while handling an error body land here as well, so the posted
                // Error then carries that exception's message instead of any server event.
                val exceptionObject = buildErrorJson(e.message.toString())

                val shuftiError = Gson().fromJson(exceptionObject, VerifyOtpError::class.java)


                shuftiResult.postValue(ShuftiResult.Error(Exception(shuftiError.exception)))

            }


        }


    }

    /**
     * Takes only the consent JSON and passes it to appService.submitUserConsent. The destination
     * is therefore decided inside VerificationApi, not by the caller.
     */
    override suspend fun submitConsent(
        consentData: JsonObject,
        shuftiResult: MutableLiveData<in ShuftiResult<ConsentData>>
    ) {

        try {

            shuftiResult.postValue(ShuftiResult.Loading())


            val response = appService.submitUserConsent(consentData)

            if (response.isSuccessful) {

                withContext(Dispatchers.Main) {

                    response.body()?.let {


                        shuftiResult.postValue(ShuftiResult.Success(it))


                    }


                }


            } else {


                val errResult = response.errorBody()?.string()

                shuftiResult.postValue(ShuftiResult.Error(Exception(errResult)))


            }


        } catch (e: Exception) {


            withContext(Dispatchers.Main) {

                val exceptionObject =
                    ShuftiRepositoryImp.buildErrorJson(e.message.toString())

                val shuftiError =
                    Gson().fromJson(exceptionObject, ConsentData::class.java)


                shuftiResult.postValue(ShuftiResult.Error(Exception(shuftiError.exception)))

            }


        }


    }

    /**
     * Posts JSON to jsonUrl via apiService.getRequestStatus and passes a successful body through
     * as a plain JsonObject. Error bodies are read as ServiceStatusResponse for their event value.
     */
    override suspend fun submitJson(
        jsonUrl: String, jsonData: JsonObject,
        shuftiResult: MutableLiveData<ShuftiResult<JsonObject>>
    ) {

        try {

            shuftiResult.postValue(ShuftiResult.Loading())


            val response = apiService.getRequestStatus(jsonUrl, jsonData)

            if (response.isSuccessful) {

                withContext(Dispatchers.Main) {

                    response.body()?.let {


                        shuftiResult.postValue(ShuftiResult.Success(it))


                    }


                }


            } else {


                withContext(Dispatchers.Main) {

                    response.errorBody()?.let {


                        val errorResult = response.errorBody()?.string()

                        // Only the event field of the parsed error is used. The rest of
                        // ServiceStatusResponse is discarded.
                        val errorShuftiError =
                            Gson().fromJson(
                                errorResult,
                                ServiceStatusResponse::class.java
                            )


                        shuftiResult.postValue(ShuftiResult.Error(Exception(errorShuftiError.event)))


                    }


                }


            }


        } catch (e: Exception) {


            withContext(Dispatchers.Main) {

                val exceptionObject =
                    ShuftiRepositoryImp.buildErrorJson(e.message.toString())

                val shuftiError =
                    Gson().fromJson(exceptionObject, ServiceStatusResponse::class.java)


                shuftiResult.postValue(ShuftiResult.Error(Exception(shuftiError.exception)))

            }


        }


    }

    /**
     * Despite its name, this calls apiService.reportSdkError with the status JSON and no URL.
     * crashReport funnels through here, so changes to this flow also change crash reporting.
     */
    override suspend fun retryService(
        status: JsonObject,
        shuftiResult: MutableLiveData<in ShuftiResult<ServiceRetryResponse>>
    ) {

        try {

            shuftiResult.postValue(ShuftiResult.Loading())


            val response = apiService.reportSdkError(status)

            if (response.isSuccessful) {

                withContext(Dispatchers.Main) {

                    response.body()?.let {


                        shuftiResult.postValue(ShuftiResult.Success(it))


                    }


                }


            } else {


                withContext(Dispatchers.Main) {


                    response.errorBody()?.let {


                        val errorResult = response.errorBody()?.string()

                        val errorShuftiError =
                            Gson().fromJson(
                                errorResult,
                                ServiceRetryResponse::class.java
                            )

                        shuftiResult.postValue(ShuftiResult.Error(Exception(errorShuftiError.event)))


                    }


                }


            }


        } catch (e: Exception) {


            withContext(Dispatchers.Main) {

                val exceptionObject =
                    ShuftiRepositoryImp.buildErrorJson(e.message.toString())

                val shuftiError =
                    Gson().fromJson(exceptionObject, ServiceRetryResponse::class.java)


                shuftiResult.postValue(ShuftiResult.Error(Exception(shuftiError.exception)))

            }


        }


    }

    /**
     * Takes an explicit URL and calls apiService.retryService. The rest of the flow and the error
     * parsing match retryService.
     */
    override suspend fun retryServiceById(
        sdkErrorUrl: String,
        status: JsonObject,
        shuftiResult: MutableLiveData<ShuftiResult<ServiceRetryResponse>>
    ) {

        try {

            shuftiResult.postValue(ShuftiResult.Loading())


            val response = apiService.retryService(sdkErrorUrl, status)

            if (response.isSuccessful) {

                withContext(Dispatchers.Main) {

                    response.body()?.let {


                        shuftiResult.postValue(ShuftiResult.Success(it))


                    }


                }


            } else {


                withContext(Dispatchers.Main) {


                    response.errorBody()?.let {


                        val errorResult = response.errorBody()?.string()

                        val errorShuftiError =
                            Gson().fromJson(
                                errorResult,
                                ServiceRetryResponse::class.java
                            )

                        shuftiResult.postValue(ShuftiResult.Error(Exception(errorShuftiError.event)))


                    }


                }


            }


        } catch (e: Exception) {


            withContext(Dispatchers.Main) {

                val exceptionObject =
                    ShuftiRepositoryImp.buildErrorJson(e.message.toString())

                val shuftiError =
                    Gson().fromJson(exceptionObject, ServiceRetryResponse::class.java)


                shuftiResult.postValue(ShuftiResult.Error(Exception(shuftiError.exception)))

            }


        }


    }

    /**
     * Uploads the ProgressRequestBody together with the sdkError string through
     * apiService.uploadFile. This method only sees the final response, so any progress reporting
     * comes from the body object itself.
     */
    override suspend fun requestService(
        sdkError: String,
        file: ProgressRequestBody,
        shuftiResult: MutableLiveData<in ShuftiResult<ServiceRequestResponse>>
    ) {

        try {

            shuftiResult.postValue(ShuftiResult.Loading())

            val response = apiService.uploadFile(sdkError, file)

            if (response.isSuccessful) {

                withContext(Dispatchers.Main) {

                    response.body()?.let {


                        shuftiResult.postValue(ShuftiResult.Success(it))
                        // Logged after posting, so the observer receives the result before the log
                        // line is written.
                        SPUtils.printLog("service_viewmodel 0", it.toString())


                    }


                }


            } else {


                withContext(Dispatchers.Main) {

                    response.errorBody()?.let {


                        val errorResult = response.errorBody()?.string()

                        val errorShuftiError =
                            Gson().fromJson(
                                errorResult,
                                ServiceRequestResponse::class.java
                            )

                        shuftiResult.postValue(ShuftiResult.Error(Exception(errorShuftiError.event)))


                    }


                }


            }


        } catch (error: Exception) {


            // The full stack trace goes to the system output, while only the message reaches the
            // posted Error.
            error.printStackTrace()

            withContext(Dispatchers.Main) {

                val exceptionObject =
                    ShuftiRepositoryImp.buildErrorJson(error.message.toString())

                val errorShuftiError =
                    Gson().fromJson(exceptionObject, ServiceRequestResponse::class.java)
                SPUtils.printLog("ShuftiRepositoryImp", exceptionObject.toString())

                shuftiResult.postValue(ShuftiResult.Error(Exception(errorShuftiError.exception)))


            }


        }


    }

    /**
     * Has no override modifier, so only ShuftiRepositoryImp references can call it. Because it
     * posts ShuftiResult<Any>, observers must cast the body themselves.
     */
    suspend fun sendRequest(
        url: String, status: HashMap<String, String>, shuftiResult: MutableLiveData<ShuftiResult<Any>>
    ) {

        try {

            shuftiResult.postValue(ShuftiResult.Loading())
            SPUtils.printLog("IShuftiRepositoryImp", "loading")


            val response = appService.sendRequest(url, status)

            if (response.isSuccessful) {

                withContext(Dispatchers.Main) {

                    // A successful reply without a body posts Error with the text "Unknown error"
                    // instead of posting nothing.
                    response.body()?.let {


                        shuftiResult.postValue(ShuftiResult.Success(it))


                    } ?: shuftiResult.postValue(ShuftiResult.Error(Exception("Unknown error")))


                }


            } else {


                withContext(Dispatchers.Main) {


                    response.errorBody()?.let {


                        val errorResult = response.errorBody()?.string()

                        val errorShuftiError =
                            Gson().fromJson(
                                errorResult,
                                ServiceRequestResponse::class.java
                            )

                        shuftiResult.postValue(ShuftiResult.Error(Exception(errorShuftiError.event)))


                    }


                }


            }


        } catch (e: Exception) {


            withContext(Dispatchers.Main) {

                val exceptionObject =
                    ShuftiRepositoryImp.buildErrorJson(e.message.toString())

                // The catch parses into ServiceRetryResponse, while the error branch above uses
                // ServiceRequestResponse. Only the exception value read from the parsed object is
                // used.
                val shuftiError =
                    Gson().fromJson(exceptionObject, ServiceRetryResponse::class.java)


                shuftiResult.postValue(ShuftiResult.Error(Exception(shuftiError.exception)))

            }


        }


    }

    /**
     * Sends the map through apiService.saveTimeoutReasons. Unlike the other methods, it never
     * reads the error body and reports only the status code, so a 503 reply posts "response Code :
     * 503".
     */
    override suspend fun submitFormMap(
        formMap: HashMap<String, String>, shuftiResult: MutableLiveData<in ShuftiResult<ServiceRetryResponse>>
    ) {

        try {

            shuftiResult.postValue(ShuftiResult.Loading())
            SPUtils.printLog("IShuftiRepositoryImp", "loading")


            val response = apiService.saveTimeoutReasons(formMap)

            if (response.isSuccessful) {


                withContext(Dispatchers.Main) {

                    response.body()?.let {


                        shuftiResult.postValue(ShuftiResult.Success(it))


                    }


                }


            } else {


                shuftiResult.postValue(
                    ShuftiResult.Error(Exception("response Code : ${response.code()}"))
                )


            }


        } catch (e: Exception) {


            e.printStackTrace()
            SPUtils.printLog("IShuftiRepositoryImp", Unit.toString())

            // The caught exception is posted itself, keeping its type and stack trace, rather than
            // being rebuilt from its message.
            shuftiResult.postValue(ShuftiResult.Error(e))


        }


    }

    /**
     * Posts a verification code to verify/{verify_type} and reads the answer as a
     * VerifyOtpResponse, so observers see its error and event fields.
     */
    override suspend fun uploadDocument(
        token: String,
        fields: HashMap<String, String>,
        liveData: MutableLiveData<ShuftiResult<VerifyOtpResponse>>
    ) {
        try {
            liveData.postValue(ShuftiResult.Loading())
            val response = apiService.submitVerification(token, fields)
            if (response.isSuccessful) {
                response.body()?.let {
                    // Gson converts the body into VerifyOtpResponse. Fields absent from the body
                    // stay unset, and a conversion failure is handled by the catch below.
                    liveData.postValue(ShuftiResult.Success(Gson().fromJson(it, VerifyOtpResponse::class.java)))
                } ?: liveData.postValue(ShuftiResult.Error(Exception("Null Response")))
            } else {
                // The raw error text is posted unparsed. A missing error body gives an Exception
                // with a null message.
                liveData.postValue(ShuftiResult.Error(Exception(response.errorBody()?.string())))
            }
        } catch (e: Exception) {
            // Only the message is kept. A null message gives an Exception with a null message, not
            // the text "null" that the buildErrorJson paths produce.
            liveData.postValue(ShuftiResult.Error(Exception(e.message)))
        }
    }

    /**
     * Sends an uncaught exception's stack trace through retryService (reportSdkError).
     */
    override suspend fun crashReport(
        encryptedID: String,
        clientId: String,
        exceptionDetails: String,
        liveData: MutableLiveData<in ShuftiResult<ServiceRetryResponse>>
    ) {
        // The three values go into one JSON object under the keys request_id, client_id and
        // message, which is the status object retryService sends.
        val report = JsonObject()
        report.addProperty("request_id", encryptedID)
        report.addProperty("client_id", clientId)
        report.addProperty("message", exceptionDetails)
        // Delegating means retryService posts Loading, Success and Error into the caller's
        // LiveData and handles any failure during the call. crashReport has no try block of its
        // own.
        retryService(report, liveData)
    }
}
