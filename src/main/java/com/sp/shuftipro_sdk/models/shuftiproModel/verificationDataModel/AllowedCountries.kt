/*
 * Gson model for one allowed country: its ISO code, display names, phone code and phrase id, each
 * nullable and null by default.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

data class AllowedCountries(
        @SerializedName("phrase_id")
        var phraseId: Int? = null,
        @SerializedName("nicename")
        var nicename: String? = null,
        @SerializedName("iso")
        var iso: String? = null,
        @SerializedName("phonecode")
        var phonecode: Int? = null,
        @SerializedName("othername")
        var othername: String? = null
)
