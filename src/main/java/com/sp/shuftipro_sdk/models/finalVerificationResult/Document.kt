/*
 * Holds one document section of a final verification result as Gson reads it: two proof strings
 * and several integer fields, each bound by @SerializedName to a snake_case JSON key.
 */
package com.sp.shuftipro_sdk.models.finalVerificationResult

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null.
 */
data class Document(

    @SerializedName("proof")
    var proof: String? = null,

    @SerializedName("additional_proof")
    var additionalProof: String? = null,

    @SerializedName("selected_type")
    var selectedType: Int? = null,

    @SerializedName("document_country")
    var documentCountry: Int? = null,

    @SerializedName("document")
    var document: Int? = null,

    @SerializedName("document_must_not_be_expired")
    var documentMustNotBeExpired: Int? = null,

    @SerializedName("document_visibility")
    var documentVisibility: Int? = null,

    @SerializedName("document_proof")
    var documentProof: Int? = null,

    @SerializedName("face_on_document_matched")
    var faceOnDocumentMatched: Int? = null
)
