package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

/**
 * Error body of a verify call, or the JSON that buildErrorJson wraps around an exception message.
 */
data class VerifyOtpError(
    @SerializedName("event")
    var event: String? = null,

    @SerializedName("exception")
    var exception: String? = null,
)
