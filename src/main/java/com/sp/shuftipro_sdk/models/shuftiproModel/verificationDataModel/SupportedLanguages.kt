/*
 * Holds one language entry filled by Gson from JSON, with every field defaulting to an empty
 * string except float, which stays null when its key is absent.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * translated_name has no annotation, so Gson reads it from a key spelled exactly
 * "translated_name".
 */
data class SupportedLanguages (
        @SerializedName("country_code") var countryCode : String = "",
        @SerializedName("float"       ) var float       : String? = null,
        @SerializedName("iso_code"    ) var isoCode     : String = "",
        @SerializedName("name"        ) var name        : String = "",
        @SerializedName("phrase_id"   ) var phraseId    : String = "",
        var translated_name : String = "" ,
)
