/*
 * Gson-mapped model for one document verification step, read from JSON keys such as "data_to_show"
 * and "required_proofs": mode, offline/online flags, proofs, supported types, inputs and OCR
 * inputs.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor; keys missing from the JSON
 * keep these values, for example backsideProofRequired stays "0" and the lists stay empty.
 */
data class DocumentTwoView(
    @SerializedName("data_to_show") var dataToShow: String? = null,
    @SerializedName("allow_offline") var allowOffline: String? = null,
    @SerializedName("allow_online") var allowOnline: String? = null,
    @SerializedName("verification_mode") var verificationMode: String? = null,
    @SerializedName("initial_verification") var initialVerification: Boolean? = null,
    @SerializedName("required_proofs") var requiredProofs: ArrayList<String> = arrayListOf(),
    @SerializedName("show_ocr_form") var showOcrForm: String? = null,
    @SerializedName("selected_type") var selectedType: String? = null,
    @SerializedName("supported_types") var supportedTypes: ArrayList<String> = arrayListOf(),
    @SerializedName("inputs") var inputs: ArrayList<String> = arrayListOf(),
    @SerializedName("ocr_inputs") var ocrInputs: OcrInputs? = OcrInputs(),
    @SerializedName("backside_proof_required") var backsideProofRequired: String = "0",
)
