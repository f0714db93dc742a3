/*
 * Maps each Preferences snapshot from the upstream flow to one Int setting, emitting one value per
 * snapshot.
 */
package com.daltevo.util.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IntPrefsFlow(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<Int>,
    private val defValue: Int
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect {
            // An absent key emits defValue instead of null.
            val value = it[key] ?: defValue
            collector.emit(value)
        }
    }
}
