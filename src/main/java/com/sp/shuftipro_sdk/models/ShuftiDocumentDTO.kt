/*
 * Holds document-verification options and extracted document fields in one mutable data class,
 * whose properties map to snake_case JSON keys through Gson's SerializedName annotations.
 */
package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so it can be built with no arguments. Yes/no options such as
 * backsideProofRequired and showOcrForm are strings, defaulting to "0" and "1", and supportedTypes
 * starts as a single "id_card" entry.
 */
data class ShuftiDocumentDTO(
    @SerializedName("proof") var proof: String = "",
    @SerializedName("additional_proof") var additional_proof: String = "",
    @SerializedName("supported_types") var supportedTypes: List<String> = listOf("id_card"),
    @SerializedName("dob") var dob: String? = "",
    @SerializedName("age") var age: Int? = null,
    @SerializedName("document_number") var documentNumber: String? = null,
    @SerializedName("issue_date") var issueDate: String? = null,
    @SerializedName("expiry_date") var expiryDate: String? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("allow_offline") var allowOffline: String = "",
    @SerializedName("allow_online") var allowOnline: String = "",
    @SerializedName("fetch_enhanced_data") var fetchEnhancedData: String? = null,
    @SerializedName("name") var name: Name? = Name(),
    @SerializedName("backside_proof_required") var backsideProofRequired : String? = "0",
    @SerializedName("show_ocr_form") var showOcrForm : String? = "1",
    @SerializedName("allow_ekyc") var allowEkyc : String? = null,
    @SerializedName("verification_mode") var verification_mode : String? = null,
){
}
