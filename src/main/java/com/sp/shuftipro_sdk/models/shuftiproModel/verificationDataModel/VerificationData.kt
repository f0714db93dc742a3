/*
 * Wraps a response as an error flag, a Data payload and an optional exception message, all read by
 * Gson.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * data starts as an empty Data(), but an explicit JSON null still sets it to null.
 */
data class VerificationData(
        @SerializedName("error" ) var error : Boolean? = null,
        @SerializedName("data"  ) var data : Data?  = Data(),
        @SerializedName("exception") var exception : String? = null
)
