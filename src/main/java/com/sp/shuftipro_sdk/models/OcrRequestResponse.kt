package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

/**
 * Answer of a form post (OCR fields, phone number or e-mail) to the base URL.
 */
data class OcrRequestResponse(
    @SerializedName("message")
    var message: String? = null,

    @SerializedName("exception")
    var exception: String? = null,
)
