package com.daltevo.core.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.daltevo.core_api.driver.profile.DalteVoIdDataResponse
import com.daltevo.util.data.DataStore
import kotlinx.serialization.builtins.ListSerializer

// Stores the value as a one-element JSON list, or an empty string when there is none.
internal fun putDalteVoIdData(
    preferences: MutablePreferences,
    key: Preferences.Key<String>,
    value: DalteVoIdDataResponse?,
    store: DataStore
) {
    // A null value writes an empty string instead of removing the key, so the entry always stays
    // present.
    preferences[key] = value?.let {
        // Wrapped in a list so the stored text has the list shape that readers decode.
        store.parser
            .json
            .encodeToString(
                ListSerializer(DalteVoIdDataResponse.serializer()),
                listOf(it)
            )
    }.orEmpty()
}
