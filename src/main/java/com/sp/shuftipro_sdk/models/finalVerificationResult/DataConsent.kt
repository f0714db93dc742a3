/*
 * Holds consent text and selected and supported type lists parsed by Gson; absent list keys leave
 * empty lists rather than null.
 */
package com.sp.shuftipro_sdk.models.finalVerificationResult

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DataConsent(
    @SerializedName("text") var text: String? = null,
    @SerializedName("selected_type") var selectedType: ArrayList<String> = arrayListOf(),
    @SerializedName("supported_types") var supportedTypes: ArrayList<String> = arrayListOf(),
)
