/*
 * Carries a single nullable proof string, read from the JSON key proof.
 */
package com.sp.shuftipro_sdk.models.finalVerificationResult

import com.google.gson.annotations.SerializedName

data class Face(

    @SerializedName("proof")
    var proof: String? = null
)
