package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

/**
 * Name in a request or result object. Missing JSON keys leave empty strings.
 */
data class Name(
    @SerializedName("first_name")
    var firstName: String? = "",
    @SerializedName("middle_name")
    var middleName: String? = "",
    @SerializedName("last_name")
    var lastName: String? = ""
)
