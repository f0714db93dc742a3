/*
 * Carries a consent reply's error flag, message and exception text, each left null when its key is
 * absent.
 */
package com.sp.shuftipro_sdk.models.consentModel

import com.google.gson.annotations.SerializedName

data class ConsentData(
    @field:SerializedName("error")
    var error: Boolean? = null,

    @field:SerializedName("message")
    var message: String? = null,

    @field:SerializedName("exception")
    var exception: String? = null,
)
