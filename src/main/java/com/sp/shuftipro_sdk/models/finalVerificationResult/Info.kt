package com.sp.shuftipro_sdk.models.finalVerificationResult

import com.google.gson.annotations.SerializedName

/**
 * The "info" object of a final result. An absent key leaves its field null.
 */
data class Info(
    @field:SerializedName("agent")
    var agent: Agent? = null,
)
