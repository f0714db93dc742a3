/*
 * Defines document-type string constants; the id-card value is the default supported type of a
 * consent DTO.
 */
package com.sp.shuftipro_sdk.models

/**
 * It holds values for doc types.
 */
class ShuftiDocType {
    companion object {
        const val DOC_TYPE_ID_CARD = "id_card"
        const val DOC_TYPE_PASSPORT = "passport"
        const val DOC_TYPE_DRIVING_LIC = "driving_license"
        const val DOC_TYPE_DEBIT_CARD = "credit_or_debit_card"

        /**
         * Collects all four constants in declaration order.
         */
        val all = listOf(
            DOC_TYPE_ID_CARD,
            DOC_TYPE_PASSPORT,
            DOC_TYPE_DRIVING_LIC,
            DOC_TYPE_DEBIT_CARD
        )
    }
}
