package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

/**
 * It holds the consent settings (proof, supported types, text, online/offline permissions,
 * face requirement and verification mode).
 */
data class ShuftiConsentDTO(
    @SerializedName("proof")
    var proof: String = "",

    @SerializedName("supported_types")
    var supportedTypes: List<String> = listOf(ShuftiDocType.DOC_TYPE_ID_CARD),

    @SerializedName("text")
    var text: String = "",

    @SerializedName("allow_online")
    var allow_online: String = "",

    @SerializedName("allow_offline")
    var allow_offline: String = "",

    @SerializedName("with_face")
    var with_face: String = "1",

    @SerializedName("verification_mode")
    var verification_mode: String? = null
)
