/*
 * Gson model for an address verification step: which data to show, whether offline or online proof
 * is allowed, the required proofs, the supported and selected types, and the plain and OCR inputs.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; the lists
 * start empty, ocrInputs starts as a new OcrInputs and backsideProofRequired as the string "0".
 */
data class AddressView(
        @SerializedName("data_to_show")
        var dataToShow: String? = null,
        @SerializedName("allow_offline")
        var allowOffline: String? = null,
        @SerializedName("allow_online")
        var allowOnline: String? = null,
        @SerializedName("initial_verification")
        var initialVerification: Boolean? = null,
        @SerializedName("verification_mode")
        var verificationMode: String? = null,
        @SerializedName("required_proofs")
        var requiredProofs: ArrayList<String> = ArrayList(),
        @SerializedName("show_ocr_form")
        var showOcrForm: String? = null,
        @SerializedName("selected_type")
        var selectedType: String? = null,
        @SerializedName("supported_types")
        var supportedTypes: ArrayList<String> = ArrayList(),
        @SerializedName("inputs")
        var inputs: ArrayList<String> = ArrayList(),
        @SerializedName("ocr_inputs")
        var ocrInputs: OcrInputs? = OcrInputs(),
        @SerializedName("backside_proof_required")
        var backsideProofRequired: String = "0"
)
