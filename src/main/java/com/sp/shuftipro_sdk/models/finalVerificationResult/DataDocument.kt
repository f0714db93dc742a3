/*
 * Maps a verification result's document data from JSON, binding each property to a snake_case key
 * through Gson's SerializedName annotation.
 */
package com.sp.shuftipro_sdk.models.finalVerificationResult

import com.google.gson.annotations.SerializedName
import com.sp.shuftipro_sdk.models.Name

/**
 * All parameters have defaults, so Kotlin also emits a no-argument constructor; unset fields stay
 * empty strings, except null gender and country, a blank Name and empty type lists.
 */
data class DataDocument(
    @SerializedName("name")
    var name: Name? = Name(),
    @SerializedName("dob")
    var dob: String? = "",
    @SerializedName("age")
    var age: String? = "",
    @SerializedName("expiry_date")
    var expiryDate: String? = "",
    @SerializedName("issue_date")
    var issueDate: String? = "",
    @SerializedName("document_number")
    var documentNumber: String? = "",
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("selected_type")
    var selectedType: ArrayList<String> = arrayListOf(),
    @SerializedName("supported_types")
    var supportedTypes: ArrayList<String> = arrayListOf(),
    @SerializedName("face_match_confidence")
    var faceMatchConfidence: String? = ""
)
