/*
 * Holds identity-document fields (name, dates of birth, issue and expiry, number, gender, address)
 * that Gson fills from snake_case JSON keys.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * Absent keys keep these empty-string or blank Name defaults, but a JSON null still sets the field
 * to null; address is read from full_address.
 */
data class OcrInputs(
    @SerializedName("name")
    var name: Name? = Name(),
    @SerializedName("dob")
    var dob: String? = "",
    @SerializedName("expiry_date")
    var expiryDate: String? = "",
    @SerializedName("issue_date")
    var issueDate: String? = "",
    @SerializedName("document_number")
    var documentNumber: String? = "",
    @SerializedName("gender")
    var gender: String? = "",
    @SerializedName("full_address")
    var address: String? = ""

)
