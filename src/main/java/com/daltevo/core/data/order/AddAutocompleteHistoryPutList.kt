/*
 * Encodes a fixed address list to JSON with the store's parser and writes it under one key of the
 * given mutable preferences, replacing any earlier value.
 */
package com.daltevo.core.data.order

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.daltevo.core.dto.Address
import com.daltevo.util.data.DataStore
import kotlinx.serialization.encodeToString

internal class AddAutocompleteHistoryPutList(
    private val key: Preferences.Key<String>,
    private val store: DataStore,
    private val value: List<Address>
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[key] = store.parser.json.encodeToString(value)
    }
}
