/*
 * Starts a verification from merchant request, auth and config JSON. It checks that the request
 * and auth objects are not empty and fills in missing colours. It then parses the objects into
 * DTOs stored on DataClass, checks the base URL and reference, and launches ShuftiProMainActivity.
 * One instance from getInstance is shared. Errors reach the caller through ShuftiVerifyListener as
 * a map with an "error" key. The checks that run after DataClass is filled leave those fields set
 * when they fail, and stop the launch only through initiateSDK.
 */
package com.sp.shuftipro_sdk.models

import android.app.Activity
import android.content.Intent
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.sp.shuftipro_sdk.R
import com.sp.shuftipro_sdk.listener.ShuftiVerifyListener
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.views.ShuftiProMainActivity
import app.support.SocketIOManager
import org.json.JSONObject

class Shuftipro private constructor() {


    /**
     * returnWithError clears this flag, and the activity launches only while it is true. Each
     * start sets it back first.
     */
    private var initiateSDK = true

    /**
     * Sends {"error": message}, converted to a map by SPUtils, to the listener. It also blocks any
     * later launch in the same call.
     */
    private fun returnWithError(listener: ShuftiVerifyListener, message: String) {
        initiateSDK = false
        val responseObj = JSONObject()
        responseObj.put("error", message)
        val jsonString = responseObj.toString()
        listener.verificationStatus(SPUtils.jsonToHashMap(jsonString))
    }

     private fun checkAndModifyBaseUrl(configObject: JSONObject, listener: ShuftiVerifyListener) : String{
         // When video_kyc is true, the fixed real-time endpoint is returned and base_url is
         // ignored.
         if ((configObject.has("video_kyc")) && (configObject.getBoolean("video_kyc"))) {
             return "https://api.shuftipro.com/service/real_time/verification/"
         }else
         {

             val baseUrl = configObject.optString("base_url")
             // On a failed check, the error is reported and a URL is still returned. The caller
             // stops the launch through initiateSDK. An empty URL is reported only as empty.
             if( baseUrl.isEmpty())
             {
                 returnWithError(listener, "Empty Base url")
             }

             val pattern =
                 "(?i)https://api.shuftipro.com|https://US-api.shuftipro.com|https://api.shuftipro.com/|https://US-api.shuftipro.com/|api.shuftipro.com/|US-api.shuftipro.com/|api.shuftipro.com|US-api.shuftipro.com"
             val isMatch = Regex(pattern).matches(baseUrl)
             if(baseUrl.isNotEmpty() && !isMatch)
             {
                 returnWithError(listener, "Invalid base url")
             }

             return if (baseUrl.startsWith("https://")) baseUrl else "https://$baseUrl"
         }

    }

    fun shuftiproVerification(
        requestObject: JSONObject,
        authObject: JSONObject,
        configObject: JSONObject,
        activity: Activity,
        shuftiVerifyListener: ShuftiVerifyListener
    ) {
        initiateSDK = true

        // length() counts keys, so only an object with no keys counts as empty.
        if(requestObject.length()== 0 ) {
            returnWithError(shuftiVerifyListener, "Request Object cannot be empty")
        }
        else if(authObject.length()== 0 ){
            returnWithError(shuftiVerifyListener, "Auth Object cannot be empty")
        }
        else {

                var logJSON = JSONObject()
            try {
                // The config is copied before the default colours are added, so the log records it
                // as the merchant passed it. A failure while building the log is swallowed and
                // does not stop the verification.
                val socketConfig = JSONObject(configObject.toString())

                // This writes into the caller's request object, so the two keys also reach the
                // deserializer and merchantRequestObject.
                requestObject.put(
                    "initiated_source",
                    SPUtils.initiatedSdkType()
                )
                requestObject.put(
                    "initiated_source_version",
                    SPUtils.initiatedSdkVersion()
                )

                logJSON.put("request_object", requestObject)
                logJSON.put("config_obj", socketConfig)
            } catch (_: Exception) {
            }


            // Defaults are written into the caller's config before Gson parses it, so
            // ShuftiConfigDTO receives them. A key the merchant already set is kept.
            if (!configObject.has("button_text_color")) configObject.put(
                "button_text_color",
                "#FFFFFF"
            )
            if (!configObject.has("heading_color")) configObject.put(
                "heading_color",
                "#272462"
            )
            if (!configObject.has("sub_heading_color")) configObject.put(
                "sub_heading_color",
                "#272462"
            )
            if (!configObject.has("button_primary_color")) configObject.put(
                "button_primary_color",
                "#EF5350"
            )
            if (!configObject.has("button_secondary_color")) configObject.put(
                "button_secondary_color",
                "#FF5574"
            )
            if (!configObject.has("theme_color")) configObject.put(
                "theme_color",
                "#EF5350"
            )

            var serializer = GsonBuilder().create()
            try{

                val auth = serializer.fromJson(
                    authObject.toString(),
                    ShuftiAuthDTO::class.java
                )
                DataClass.authObject = auth
                val config = serializer.fromJson(
                    configObject.toString(),
                    ShuftiConfigDTO::class.java
                )
                DataClass.configObject = config


                // Only ExceptionInInitializerError is caught here. Any other parse exception goes
                // to the outer catch and is reported to the listener.
                try {
                    val gb = GsonBuilder()
                    gb.registerTypeAdapter(
                        ShuftiRequestDTO::class.java, ShuftiRequestDeserializer()
                    )
                    val newGson = gb.create()
                    val requestObj =
                        newGson.fromJson(requestObject.toString(), ShuftiRequestDTO::class.java)
                    DataClass.requestObject = requestObj
                } catch (e: ExceptionInInitializerError) {
                    e.printStackTrace()
                }



                DataClass.shuftiVerifyListener = shuftiVerifyListener
                DataClass.isNfcBackPressed = "0"
                DataClass.isNFCResultSet = "0"
                DataClass.isNFCDone = "0"
                // This overrides any show_consent value parsed from the request.
                DataClass.requestObject.showConsent = "1"


                // ------- store merchant request object for internal use -------
                val je = JsonParser()
                // The raw request is kept as a Gson tree, including the initiated_source keys
                // added above.
                val jo = je.parse(requestObject.toString()).asJsonObject
                DataClass.merchantRequestObject = jo

                SPUtils.setAppColors(DataClass.configObject, activity)
                // The base URL is checked only after DataClass is filled. On failure the listener
                // already has the error, and initiateSDK is false.
                DataClass.base_url = checkAndModifyBaseUrl(configObject, shuftiVerifyListener)
                DataClass.lightTheme = true
                DataClass.allowDebugging = false

                // The reference check runs only when nothing has failed yet, so the listener gets
                // a single error. "abc12" (5 characters) is rejected, while "abc123" passes.
                if( initiateSDK && (!requestObject.has("reference") || requestObject.getString("reference").length < 6))
                {
                    returnWithError(shuftiVerifyListener, activity.getString(R.string.sp_empty_reference))
                }

                if(initiateSDK) {
                    DataClass.reference = requestObject.getString("reference")
                    SocketIOManager.socket
                    SocketIOManager.SocketActions
                        .sendDetailedLog("SPMOB0", logJSON.toString())
                    val intent = Intent(activity, ShuftiProMainActivity::class.java)
                    activity.startActivity(intent)
                }
            } catch (ex: Exception) {
                // Any exception, including one from the JSON reads above, is reported. A null
                // message arrives as the text "null".
                returnWithError(shuftiVerifyListener, ex.message.toString())
            }
        }
    }

    companion object {
        private var instance: Shuftipro? = null

        @Synchronized
        @JvmStatic
        fun getInstance(): Shuftipro {
            if (instance == null) instance = Shuftipro()
            return instance!!
        }

    }
}
