/*
 * Holds a JSON reply to OTP verification; the nested verify_otp_response object stays an untyped
 * Gson tree for callers to read.
 */
package com.sp.shuftipro_sdk.models

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class VerifyOtpResponse(
    @SerializedName("message")
    var message: String? = null,

    @SerializedName("error")
    var error: Boolean? = null,

    @SerializedName("event")
    var event: String? = null,

    @SerializedName("verify_otp_response")
    var verifyOtpResponse: JsonObject? = null,
)
