/*
 * Models the verification result section, where face is a plain integer and the other services are
 * nested objects. Gson binds each key. Missing keys keep the defaults, which leave face null and
 * create empty nested objects.
 */
package com.sp.shuftipro_sdk.models.finalVerificationResult

import com.google.gson.annotations.SerializedName

data class VerificationResult(
    @SerializedName("face")
    var face: Int? = null,
    @SerializedName("document")
    var document: Document? = Document(),
    @SerializedName("address")
    var address: Address? = Address(),
    @SerializedName("consent")
    var consent: Consent? = Consent(),
    @SerializedName("document_two")
    var documentTwo: DocumentTwo? = DocumentTwo()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerificationResult) return false

        // A != on Int? compares by value, so two results whose face is null are equal on this
        // field.
        if (face != other.face) return false
        if (document != other.document) return false
        if (address != other.address) return false
        if (consent != other.consent) return false
        if (documentTwo != other.documentTwo) return false

        return true
    }

    override fun hashCode(): Int {
        // face adds its own int value, or 0 when null, and that value is then multiplied by 31
        // four more times, so face = 1 contributes 923521.
        var result = face.hashCode()

        result = 31 * result + document.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + consent.hashCode()
        result = 31 * result + documentTwo.hashCode()

        return result
    }

    override fun toString(): String {
        return "VerificationResult(face=$face, document=$document, address=$address, consent=$consent, documentTwo=$documentTwo)"
    }
}
