/*
 * Wraps composable content in CustomMaterialTheme and a full-size Surface, then installs it in a
 * ComposeView whose composition is disposed when a lifecycle is destroyed. The extension uses the
 * view tree's lifecycle; the factories create a new view bound to a given owner.
 */
package com.daltevo.core_ui.compose

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.daltevo.core_ui.theme.CustomMaterialTheme

fun ComposeView.compose(content: @Composable () -> Unit) {
    // Disposal follows the lifecycle owner found in the attached view tree, not view detachment.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
        CustomMaterialTheme {
            Surface(modifier = Modifier.fillMaxSize()) {
                content()
            }
        }
    }
}

fun composeView(
    context: Context,
    viewLifecycleOwner: LifecycleOwner,
    content: @Composable () -> Unit
): AbstractComposeView = ComposeView(context).apply {
    // Binds disposal to the passed owner directly, so no view-tree owner lookup is needed.
    setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
    )
    setContent {
        CustomMaterialTheme {
            Surface(modifier = Modifier.fillMaxSize()) {
                content()
            }
        }
    }
}

/**
 * The receiver becomes the owner whose destruction disposes the composition.
 */
fun LifecycleOwner.composeView(
    context: Context,
    content: @Composable () -> Unit
): AbstractComposeView = composeView(context, this, content)
