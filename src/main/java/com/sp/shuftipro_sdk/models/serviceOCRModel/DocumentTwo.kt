/*
 * Holds the same OCR field set for a second document, bound by Gson through the snake_case keys
 * shown.
 */
package com.sp.shuftipro_sdk.models.serviceOCRModel

import com.google.gson.annotations.SerializedName

/**
 * Fields absent from the JSON keep these defaults: a new Name object for name and null for the
 * rest.
 */
data class DocumentTwo(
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
