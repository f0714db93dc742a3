/*
 * Carries consent proof fields read by Gson from snake_case JSON keys; each field stays null when
 * its key is missing.
 */
package com.sp.shuftipro_sdk.models.finalVerificationResult

import com.google.gson.annotations.SerializedName

data class Consent(
    @SerializedName("proof") var proof: String? = null,
    @SerializedName("additional_proof") var additionalProof: String? = null,
    @SerializedName("selected_type") var selectedType: String? = null,
    @SerializedName("consent") var consent: String? = null
)
