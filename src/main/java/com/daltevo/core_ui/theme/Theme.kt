/*
 * Gives composable access to CustomColors, creating a new instance on every read.
 */
package com.daltevo.core_ui.theme

import androidx.compose.runtime.Composable

object Theme {
    val colors: CustomColors
        @Composable
        get() = CustomColors()
}
