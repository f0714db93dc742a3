package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

/**
 * Error body of a verify call, read back from the JSON that buildErrorJson wraps.
 */
data class VerifyOtpError(
    @SerializedName("event")
    var event: String? = null,

    @SerializedName("exception")
    var exception: String? = null,
)
