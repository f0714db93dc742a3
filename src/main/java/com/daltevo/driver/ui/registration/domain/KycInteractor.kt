package com.daltevo.driver.ui.registration.domain

import android.app.Activity
import com.daltevo.driver.BuildConfig
import com.sp.shuftipro_sdk.listener.ShuftiVerifyListener
import com.sp.shuftipro_sdk.models.ShuftiConfigDTO
import com.sp.shuftipro_sdk.models.Shuftipro
import org.json.JSONObject

/**
 * Starts the KYC SDK for a reference id issued by the server and maps the SDK's answer to the
 * callbacks: accepted or pending is a result, declined or a start error is an error, anything
 * else (cancelled, permission denied) is a warning.
 */
class KycInteractor(
    private val onCurrentLanguageCode: () -> String,
    private val onKycResult: () -> Unit,
    private val onKycWarning: (Throwable) -> Unit,
    private val onKycError: (Throwable) -> Unit,
) {

    private val listener = object : ShuftiVerifyListener {
        override fun verificationStatus(responseSet: Map<String, Any>) {
            val event = responseSet[KEY_EVENT]?.toString()
            val message = (responseSet[KEY_DECLINED_REASON] ?: responseSet[KEY_ERROR] ?: responseSet[KEY_MESSAGE]
                ?: event)?.toString()
            when {
                event == EVENT_ACCEPTED || event == EVENT_PENDING -> onKycResult()
                event == EVENT_DECLINED || responseSet.containsKey(KEY_ERROR) -> onKycError(KycException(message))
                else -> onKycWarning(KycException(message))
            }
        }
    }

    fun start(activity: Activity, referenceId: String) {
        val request = JSONObject()
            .put("reference", referenceId)
            .put("language", onCurrentLanguageCode())
        val auth = JSONObject()
            .put("auth_type", "basic_auth")
            .put("client_id", BuildConfig.KYC_CLIENT_ID)
            .put("secret_key", BuildConfig.KYC_SECRET_KEY)
        // The SDK's own default host.
        val config = JSONObject()
            .put("base_url", ShuftiConfigDTO().baseUrl)
        Shuftipro.getInstance().shuftiproVerification(request, auth, config, activity, listener)
    }

    class KycException(message: String?) : Exception(message)

    private companion object {
        const val KEY_EVENT = "event"
        const val KEY_ERROR = "error"
        const val KEY_MESSAGE = "message"
        const val KEY_DECLINED_REASON = "declined_reason"
        const val EVENT_ACCEPTED = "verification.accepted"
        const val EVENT_PENDING = "request.pending"
        const val EVENT_DECLINED = "verification.declined"
    }
}
