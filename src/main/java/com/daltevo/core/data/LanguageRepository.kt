/*
 * Stores the user's chosen app language in a preferences DataStore and applies it through
 * AppCompat's per-app locale API. `currentLanguage` reads the stored JSON list, takes its first
 * entry, and falls back to the device language. `initialize` reads that flow once, blocking, and
 * switches the active locales only when they differ. `setCurrentLanguage` persists a choice and
 * then applies it.
 */
package com.daltevo.core.data

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import com.daltevo.core.di.qualifier.AppDataStore
import com.daltevo.core.dto.Language
import com.daltevo.util.data.DataStore
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

@Singleton
class LanguageRepository @Inject constructor(
    @AppDataStore
    private val dataStore: DataStore,
) {

    /**
     * Built on first access; the order of this list is the order exposed to callers.
     */
    val availableLanguages: List<Language> by lazy {
        listOf(
            Language.ENGLISH,
            Language.ARAB,
            Language.KURDISH,
        )
    }

    // Stored language is a JSON list; an unreadable or missing value falls back to the system language.
    val currentLanguage: Flow<Language> =
        with(dataStore) { context.dataStore }
            .data
            .map { it[stringPreferencesKey(KEY_CURRENT_LANGUAGE)] ?: "" }
            .map {
                // A parse failure and an empty list both yield null here, which later selects the
                // device language.
                runCatching { dataStore.parser.json.decodeFromString<List<Language?>>(it).firstOrNull() }
                    .getOrNull()
            }
            .distinctUntilChanged()
            .map { it ?: Language.fromLanguageCode(Locale.getDefault().language) }

    fun initialize() {
        // runBlocking blocks the calling thread until the DataStore emits its first value.
        val userLanguage = runBlocking { currentLanguage.first().code }
        val language = AppCompatDelegate.getApplicationLocales().toLanguageTags()
            .ifBlank { Locale.getDefault().language }

        // Prefix match, case-insensitive: an active "en-US" with stored "en" is left unchanged.
        if (!language.startsWith(userLanguage, ignoreCase = true)) {
            AppCompatDelegate.setApplicationLocales(
                LocaleListCompat.forLanguageTags(userLanguage)
            )
        }
    }

    suspend fun setCurrentLanguage(language: Language) {
        val key = stringPreferencesKey(KEY_CURRENT_LANGUAGE)
        // edit suspends until the value is written, so the choice is stored before the locale is
        // changed.
        with(dataStore) { context.dataStore }.edit { preferences ->
            preferences[key] = dataStore.parser.json.encodeToString(listOf(language))
        }
        AppCompatDelegate.setApplicationLocales(
            LocaleListCompat.forLanguageTags(language.code)
        )
    }

    private companion object {

        /**
         * Renaming this key would orphan previously stored choices.
         */
        private const val KEY_CURRENT_LANGUAGE = "language.current_language"
    }
}
