/*
 * Each invocation builds a new, separate state flow starting at zero padding.
 */
package com.daltevo.driver.ui.main

import kotlinx.coroutines.flow.MutableStateFlow

object RootContentBottomPaddingFlow {
    operator fun invoke() = MutableStateFlow(0)
}
