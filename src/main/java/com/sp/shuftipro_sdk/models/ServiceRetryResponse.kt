package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

/**
 * Answer of the OTP, retry, help and crash-report calls. Every field is nullable, so a key missing
 * from the JSON stays null.
 */
data class ServiceRetryResponse(
    @SerializedName("error")
    var error: Boolean? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("attempts")
    var attempts: String? = null,

    @SerializedName("event")
    var event: String? = null,

    @SerializedName("exception")
    var exception: String? = null,
)
