/*
 * Defines the document-type strings that can go into a supported-types list such as
 * ShuftiAddressDTO.supportedTypes, plus an all list that gathers every one of them.
 */
package com.sp.shuftipro_sdk.models

class ShuftiAddressTypes {
    /**
     * The constants sit in a companion object, so callers read them as ShuftiAddressTypes.PASSPORT
     * without creating an instance.
     */
    companion object {
        /**
         * A const val is inlined into calling code at compile time, so a changed string reaches
         * callers only after they are recompiled.
         */
        const val PASSPORT = "passport"
        const val BIRTH_CIRTIFICATE = "birth_certificate"
        const val DRIVING_LIC = "driving_license"

        const val UTILITY_BILL = "utility_bill"
        const val BANK_STATEMENT = "bank_statement"
        const val RENT_AGREEMENT = "rent_agreement"
        const val LEAVE_AGREEMENT = "lease_agreement"
        const val EMPLOYER_LETTER = "employer_letter"
        const val E_COMMERCE_RECEIPT = "e_commerce_receipt"
        const val BANK_LETTER_RECEIPT = "bank_letter_receipt"
        const val PERMANENT_RESIDENCE_PERMIT = "permanent_residence_permit"
        const val INSURANCE_AGREEMENT = "insurance_agreement"
        const val CPR_START_CARD_READER_COPY = "cpr_smart_card_reader_copy"
        const val TAX_BILL = "tax_bill"
        const val PROPERTY_TAX = "property_tax"
        const val ENVELOPE = "envelope"
        const val INSURANCE_CARD = "insurance_card"
        const val CREDIT_CARD_STATEMENT = "credit_card_statement"
        const val INSURANCE_POLICY = "insurance_policy"
        const val SALARY_SLIP = "salary_slip"
        const val ANY = "any"

        /**
         * Holds each of the 21 constants once, in its own order rather than declaration order,
         * with ANY last; a new constant must be added here by hand.
         */
        val all = listOf(
            PASSPORT,
            DRIVING_LIC,
            UTILITY_BILL,
            BANK_STATEMENT,
            RENT_AGREEMENT,
            EMPLOYER_LETTER,
            INSURANCE_AGREEMENT,
            TAX_BILL,
            ENVELOPE,
            CPR_START_CARD_READER_COPY,
            PROPERTY_TAX,
            LEAVE_AGREEMENT,
            INSURANCE_CARD,
            PERMANENT_RESIDENCE_PERMIT,
            CREDIT_CARD_STATEMENT,
            INSURANCE_POLICY,
            E_COMMERCE_RECEIPT,
            BANK_LETTER_RECEIPT,
            BIRTH_CIRTIFICATE,
            SALARY_SLIP,
            ANY
        )
    }
}
