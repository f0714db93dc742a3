/*
 * Process-wide holder for the current verification's URL, request, auth, config, NFC data and
 * listeners. Each lateinit field must be assigned before it is read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.sp.shuftipro_sdk.models

import app.support.NfcConnectionHandler
import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.listener.ShuftiVerifyListener
import org.json.JSONObject

object DataClass {
    lateinit var base_url: String
    lateinit var authObject: ShuftiAuthDTO
    lateinit var requestObject: ShuftiRequestDTO
    lateinit var merchantRequestObject: JsonObject
    lateinit var configObject: ShuftiConfigDTO
    lateinit var nfcDataObject: JSONObject
    lateinit var shuftiVerifyListener: ShuftiVerifyListener
    lateinit var nfcListener: NfcConnectionHandler
    lateinit var isNFCDone: String
    lateinit var isNFCResultSet: String
    lateinit var isNfcBackPressed: String
    var lightTheme: Boolean = true
    var allowDebugging: Boolean = true
    var reference: String = ""
    var showConsent: String  = "1"
    var navigateToLoaderAfterNFC: Boolean = false

    /**
     * Resets only the plain fields, setting allowDebugging to false; the lateinit fields keep
     * their values.
     */
    fun clearMemory() {
        lightTheme = true
        allowDebugging = false
        reference = ""
        showConsent  = "1"
        navigateToLoaderAfterNFC = false
    }


}
