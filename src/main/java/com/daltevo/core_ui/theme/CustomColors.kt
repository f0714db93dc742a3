/*
 * Holds the Compose color palette as one immutable value. Any default can be overridden by name,
 * and copy() gives a variant with only the chosen colors changed.
 */
package com.daltevo.core_ui.theme

import androidx.compose.ui.graphics.Color

data class CustomColors(
    val primaryColor: Color = Color(0xFFFFF7A3),
    val primaryColorLight: Color = Color(0xFFFFD369),
    val primaryDarkColor: Color = Color(0xFF171717),
    val secondaryDarkColor: Color = Color(0xFF212121),
    val secondaryLightColor: Color = Color(0xFF313131),
    val success: Color = Color(0xFF33FF91),
    val white: Color = Color.White,
    val error: Color = Color(0xFFFF5050),
    val textLight: Color = Color(0xFF828282)
)
