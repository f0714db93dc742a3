/*
 * Holds name, date, document and address fields, plus type lists, mapped by Gson from snake_case
 * JSON keys.
 */
package com.sp.shuftipro_sdk.models.finalVerificationResult

import com.google.gson.annotations.SerializedName
import com.sp.shuftipro_sdk.models.Name

import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor and absent keys keep these
 * values: an empty Name, empty strings, null address and country, and empty lists.
 */
data class DataAddress(
    @SerializedName("name") var name: Name? = Name(),
    @SerializedName("dob") var dob: String? = "",
    @SerializedName("age") var age: String? = "",
    @SerializedName("expiry_date") var expiryDate: String? = "",
    @SerializedName("issue_date") var issueDate: String? = "",
    @SerializedName("document_number") var documentNumber: String? = "",
    @SerializedName("full_address") var fullAddress: String? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("selected_type") var selectedType: ArrayList<String> = arrayListOf(),
    @SerializedName("supported_types") var supportedTypes: ArrayList<String> = arrayListOf(),
)
