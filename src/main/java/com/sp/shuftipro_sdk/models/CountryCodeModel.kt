package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

/**
 * One country of a country list, by its code.
 */
data class CountryCodeModel(
    @SerializedName("code")
    var code: String? = null,
)
