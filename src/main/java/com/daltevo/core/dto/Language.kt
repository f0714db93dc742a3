package com.daltevo.core.dto

import kotlinx.serialization.Serializable

/**
 * Stored by name; code is the language tag given to the app locales and the Accept-Language header.
 */
@Serializable
enum class Language(val code: String) {
    ENGLISH("en"),
    ARAB("ar"),
    KURDISH("ku");

    companion object {

        /**
         * An unknown code falls back to ENGLISH.
         */
        fun fromLanguageCode(code: String): Language =
            entries.firstOrNull { it.code.equals(code, ignoreCase = true) } ?: ENGLISH
    }
}
