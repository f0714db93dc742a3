/*
 * Holds the settings of a consent step as parsed by Gson, with each property bound to the
 * snake_case JSON key named in its annotation.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key absent from the JSON keeps it: empty text for
 * dataToShow, empty lists for proofs and types, null otherwise. The allow and face flags are
 * strings, while initialVerification is a Boolean.
 */
data class ConsentView(
    @SerializedName("data_to_show")
    var dataToShow: String? = "",
    @SerializedName("allow_offline")
    var allowOffline: String? = null,
    @SerializedName("allow_online")
    var allowOnline: String? = null,
    @SerializedName("initial_verification")
    var initialVerification: Boolean? = null,
    @SerializedName("verification_mode")
    var verificationMode: String? = null,
    @SerializedName("required_proofs")
    var requiredProofs: ArrayList<String> = ArrayList(),
    @SerializedName("supported_types")
    var supportedTypes: ArrayList<String> = ArrayList(),
    @SerializedName("selected_type")
    var selectedType: String? = null,
    @SerializedName("with_face")
    var withFace: String? = null
)
