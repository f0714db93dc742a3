/*
 * Holds the proofs section of a final verification result as Gson-bound nested objects, one per
 * service. Each field defaults to a fresh empty instance, so a missing key leaves an empty object,
 * while an explicit JSON null sets the field to null.
 */
package com.sp.shuftipro_sdk.models.finalVerificationResult

import com.google.gson.annotations.SerializedName

data class Proofs(
    @SerializedName("document")
    var document: Document? = Document(),
    @SerializedName("documenttwo")
    var documenttwo: DocumentTwo? = DocumentTwo(),
    @SerializedName("address")
    var address: Address? = Address(),
    @SerializedName("consent")
    var consent: Consent? = Consent(),
    @SerializedName("face")
    var face: Face? = Face()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Proofs) return false

        if (document != other.document) return false
        if (documenttwo != other.documenttwo) return false
        if (address != other.address) return false
        if (consent != other.consent) return false
        if (face != other.face) return false

        return true
    }

    /**
     * A null field adds 0 through Kotlin's nullable hashCode. Fields are var, so changing one
     * after the instance is used as a map key breaks lookup.
     */
    override fun hashCode(): Int{
        var result = document.hashCode()

        result = 31 * result + documenttwo.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + consent.hashCode()
        result = 31 * result + face.hashCode()

        return result
    }

    override fun toString(): String {
        return "Proofs(document=$document, documenttwo=$documenttwo, address=$address, consent=$consent, face=$face)"
    }
}
