/*
 * Carries identity fields read by OCR, each bound by Gson to the snake_case JSON key in its
 * @SerializedName.
 */
package com.sp.shuftipro_sdk.models.serviceOCRModel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-arg constructor exists; name starts as a new Name object
 * and every other field starts as null.
 */
data class Address(
    @SerializedName("name")
        var name: Name? = Name(),
    @SerializedName("dob")
        var dob: String? = null,
    @SerializedName("expiry_date")
        var expiryDate: String? = null,
    @SerializedName("issue_date")
        var issueDate: String? = null,
    @SerializedName("document_number")
        var documentNumber: String? = null,
    @SerializedName("gender")
        var gender: String? = null,
    @SerializedName("full_address")
        var fullAddress: String? = null
)
