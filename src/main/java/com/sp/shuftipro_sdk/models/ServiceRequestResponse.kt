package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

/**
 * Answer of an upload to the base URL. Every field is nullable, so a key missing from the JSON
 * stays null.
 */
data class ServiceRequestResponse(
    @SerializedName("event")
    var event: String? = null,

    @SerializedName("exception")
    var exception: String? = null,
)
