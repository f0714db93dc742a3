package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

/**
 * One entry of the asset phone_countries.json.
 */
data class PhoneCountryModel(
    @SerializedName("iso")
    var iso: String? = null,
    @SerializedName("phonecode")
    var phonecode: String? = null,
    @SerializedName("nicename")
    var nicename: String? = null,
    @SerializedName("example_number")
    var example_number: String? = null,
)
