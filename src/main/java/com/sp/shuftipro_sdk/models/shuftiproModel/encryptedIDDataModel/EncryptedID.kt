package com.sp.shuftipro_sdk.models.shuftiproModel.encryptedIDDataModel

import com.google.gson.annotations.SerializedName

/**
 * Answer of the first request to the base URL: the verification URL whose last path segment is
 * the encrypted id, or the result event when only background checks were asked for.
 */
data class EncryptedID(
    @SerializedName("verification_url")
    var verificationUrl: String? = null,
    @SerializedName("event")
    var event: String? = null,
    @SerializedName("declined_reason")
    var declined_reason: String? = null,
)
