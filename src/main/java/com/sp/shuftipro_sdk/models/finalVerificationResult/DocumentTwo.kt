/*
 * Same shape as Document and bound to the same JSON keys, except that face_on_document_matched is
 * replaced by a name-match field and a gender field.
 */
package com.sp.shuftipro_sdk.models.finalVerificationResult

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so Kotlin also generates a no-argument constructor, and any key
 * absent from the JSON stays null.
 */
data class DocumentTwo(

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

	@SerializedName("match_name_on_document_and_document_two")
	var matchNameOnDocumentAndDocumentTwo: Int? = null,

	@SerializedName("gender")
	var gender: Int? = null
)
