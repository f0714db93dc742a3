/*
 * Background-check payload for Gson; dob defaults to null, and name to a new Name.
 */
package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

data class ShuftiBackgroundCheckDTO(
    @SerializedName("dob")
    var dob: String? = null,
    @SerializedName("name")
    var name: Name? = Name(),
)
