/*
 * Holds the options of one address-proof request as a data class that Gson turns into JSON, and
 * each property is written under the snake_case key in its @SerializedName annotation, not under
 * its Kotlin name.
 */
package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a bare ShuftiAddressDTO() is complete: supportedTypes starts as
 * ["id_card"], name as a new Name(), and the flags are strings such as "0" or "1" rather than
 * booleans; by default Gson leaves out fields that are null.
 */
data class ShuftiAddressDTO(
    @SerializedName("proof")
    var proof: String = "",
    @SerializedName("supported_types")
    var supportedTypes: List<String> = listOf("id_card"),
    @SerializedName("full_address")
    var fullAddress: String = "",
    //Optional
    @SerializedName("issue_date")
    var issueDate: String? = null,
    //Optional
    @SerializedName("name")
    var name: Name? = Name(),
    //Optional
    @SerializedName("backside_proof_required")
    var backsideProofRequired: String? = "0",
    //Optional
    @SerializedName("show_ocr_form")
    var showOcrForm: String? = "1",
    @SerializedName("allow_offline")
    var allowOffline: String = "",
    @SerializedName("allow_online")
    var allowOnline: String = "",
    @SerializedName("dob")
    var dob: String? = null,
    @SerializedName("age")
    var age: Int? = null,
    @SerializedName("expiry_date")
    var expiryDate: String? = null,
    @SerializedName("document_number")
    var documentNumber: String? = null,
    @SerializedName("fetch_enhanced_data")
    var fetchEnhancedData: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("allow_ekyc")
    var allowEkyc: String? = null,
    @SerializedName("verification_mode")
    var verification_mode: String? = null,
)
