/*
 * Holds OCR-read fields for one document, each mapped by Gson from the JSON key named in its
 * @SerializedName annotation.
 */
package com.sp.shuftipro_sdk.models.serviceOCRModel

import com.google.gson.annotations.SerializedName

/**
 * Dates and gender stay raw strings, so no date format or gender value is parsed or checked here.
 */
data class Document(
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
