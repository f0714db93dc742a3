/*
 * Holds four string lists keyed per service, which Gson fills from the JSON keys. Equality and
 * hashing go field by field using ArrayList semantics, so element order matters: the same codes in
 * a different order make two instances unequal.
 */
package com.sp.shuftipro_sdk.models.finalVerificationResult

import com.google.gson.annotations.SerializedName

data class ServicesDeclinedCodes(
    @SerializedName("document")
    var document: ArrayList<String> = ArrayList<String>(),
    @SerializedName("address")
    var address: ArrayList<String> = ArrayList<String>(),
    @SerializedName("consent")
    var consent: ArrayList<String> = ArrayList<String>(),
    @SerializedName("document_two")
    var documentTwo: ArrayList<String> = ArrayList<String>()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServicesDeclinedCodes) return false
        if (document != other.document) return false
        if (address != other.address) return false
        if (consent != other.consent) return false
        if (documentTwo != other.documentTwo) return false
        return true
    }

    /**
     * When all four lists are empty, each list hashes to 1, so result runs 1, then 32, then 993,
     * and ends at 30784.
     */
    override fun hashCode(): Int {
        var result = document.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + consent.hashCode()
        result = 31 * result + documentTwo.hashCode()
        return result
    }

    override fun toString(): String {
        return "ServicesDeclinedCodes(document=$document, address=$address, consent=$consent, documentTwo=$documentTwo)"
    }
}
