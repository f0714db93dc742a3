/*
 * Gson model for face-check settings that repeats the first six keys of DocumentView with the same
 * types.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * An absent required_proofs key leaves an empty list, and the other properties stay null.
 */
data class FaceView(
    @SerializedName("data_to_show")
    var dataToShow: String? = null,

    @SerializedName("allow_offline")
    var allowOffline: String? = null,

    @SerializedName("allow_online")
    var allowOnline: String? = null,

    @SerializedName("verification_mode")
    var verificationMode: String? = null,

    @SerializedName("initial_verification")
    var initialVerification: Boolean? = null,

    @SerializedName("required_proofs")
    var requiredProofs: ArrayList<String> = ArrayList()

)
