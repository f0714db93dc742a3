/*
 * Stores an address list as a single JSON string under key, replacing any earlier value, encoded
 * with store.parser.json, which AutocompleteHistoryListCollector also uses for decoding.
 */
package com.daltevo.core.data.order

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.daltevo.core.dto.Address
import com.daltevo.util.data.DataStore

suspend fun MutablePreferences.putAddressList(key: Preferences.Key<String>, store: DataStore,
    list: List<Address>)
{
    val json = store.parser.json
    set(key, json.encodeToString<List<Address>>(list))
}
