/*
 * Wraps a Boolean flow and hands each collector straight to it, without changing any value.
 */
package com.daltevo.driver.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DriverOperatingMap(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(collector)
    }
}
