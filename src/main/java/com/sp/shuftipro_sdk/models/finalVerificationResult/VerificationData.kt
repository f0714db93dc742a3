/*
 * Carries the per-service verification data section of the final result, with one nested data
 * object each for document, address, consent and the second document. Each defaults to a new empty
 * object. equals checks the four fields in declaration order and returns at the first mismatch.
 */
package com.sp.shuftipro_sdk.models.finalVerificationResult

import com.google.gson.annotations.SerializedName

data class VerificationData(
    @SerializedName("document")
    var document: DataDocument? = DataDocument(),
    @SerializedName("address")
    var address: DataAddress? = DataAddress(),
    @SerializedName("consent")
    var consent: DataConsent? = DataConsent(),
    @SerializedName("document_two")
    var documentTwo: DataDocumentTwo? = DataDocumentTwo()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerificationData) return false

        if (document != other.document) return false
        if (address != other.address) return false
        if (consent != other.consent) return false
        if (documentTwo != other.documentTwo) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0 through Kotlin's Any?.hashCode, so null is allowed in any
        // position.
        var result = document.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + consent.hashCode()
        result = 31 * result + documentTwo.hashCode()
        return result
    }

    override fun toString(): String {
        return "VerificationData(document=$document, address=$address, consent=$consent, documentTwo=$documentTwo)"
    }
}
