/*
 * Holds a verification status reply's status, per-service reasons and retry offer, mapped by Gson
 * from snake_case JSON keys.
 */
package com.sp.shuftipro_sdk.models.verificationStatusModel

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("status")
    var status: String = "",
    @SerializedName("reason")
    var reason: Reason = Reason(),
    @SerializedName("has_retry")
    var hasRetry: Boolean = false,
    @SerializedName("retry_services")
    var retryServices: ArrayList<String> = ArrayList()
)
