/*
 * Wraps content in a Material 3 theme that recolors the inherited scheme with white and the bg_1
 * and bg_2 resources, then places it in a full-screen Surface.
 */
package com.daltevo.core_ui.theme

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.daltevo.core_ui.R

@Composable
fun CustomMaterialTheme(
    content: @Composable () -> Unit
) {
    // copy keeps every color role not named here from the enclosing theme's scheme.
    val colors = MaterialTheme.colorScheme.copy(
        primary = Color.White,
        onPrimary = colorResource(id = R.color.bg_1),

        background = colorResource(id = R.color.bg_2),
        onBackground = Color.White,

        surface = colorResource(id = R.color.bg_1),
        onSurface = Color.White,

        onSecondary = Color.White,
        primaryContainer = Color.White,

        outlineVariant = colorResource(id = R.color.bg_2),
        outline = colorResource(id = R.color.bg_2),
    )

    MaterialTheme(
        colorScheme = colors
    ) {
        // Surface defaults to the scheme's surface color, so the screen background is bg_1 with
        // white content color.
        Surface(
            modifier = Modifier.fillMaxSize(),
            content = { content() }

        )
    }
}
