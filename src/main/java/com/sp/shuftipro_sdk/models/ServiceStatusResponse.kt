package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

/**
 * Answer of service/status: whether the current service must be retried, and why.
 */
data class ServiceStatusResponse(
    @SerializedName("request_retry")
    var requestRetry: Boolean = false,

    @SerializedName("initial_verification_reasons")
    var initialVerificationReasons: List<String> = arrayListOf(),

    @SerializedName("event")
    var event: String? = null,

    @SerializedName("exception")
    var exception: String? = null,
)
