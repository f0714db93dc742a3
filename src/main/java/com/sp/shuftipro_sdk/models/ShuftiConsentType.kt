package com.sp.shuftipro_sdk.models

/**
 * It holds values for consent types.
 */
class ShuftiConsentType {
    companion object {
        const val HAND_WRITTEN = "handwritten"
        const val PRINTED = "printed"

        /**
         * Lists every consent type; a new constant must be added here too.
         */
        val all = listOf(
            HAND_WRITTEN,
            PRINTED
        )
    }
}
