/*
 * Holds the document-check settings that Gson reads from JSON. Each property is bound to a
 * snake_case key through SerializedName, so a Kotlin property can be renamed only while its
 * annotation string stays the same.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON keep them: empty lists, and "0" for
 * backsideProofRequired.
 */
data class DocumentView(
    @SerializedName("data_to_show")
    var dataToShow: String? = null,

    @SerializedName("allow_offline")
    var allowOffline: String? = null,

    @SerializedName("allow_online")
    var allowOnline: String? = null,

    @SerializedName("verification_mode")
    var verificationMode: String? = null,

    @SerializedName("initial_verification")
    var initialVerification: Boolean? = null,

    @SerializedName("required_proofs")
    var requiredProofs:  ArrayList<String> = ArrayList(),

    @SerializedName("show_ocr_form")
    var showOcrForm: String? = null,

    @SerializedName("selected_type")
    var selectedType: String? = null,

    @SerializedName("supported_types")
    var supportedTypes: ArrayList<String> = arrayListOf(),

    @SerializedName("inputs")
    var inputs: ArrayList<String> = arrayListOf(),

    @SerializedName("ocr_inputs")
    var ocrInputs: OcrInputs? = OcrInputs(),

    @SerializedName("backside_proof_required")
    var backsideProofRequired : String = "0"

)
