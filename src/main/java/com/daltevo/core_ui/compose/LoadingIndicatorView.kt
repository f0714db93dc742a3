/*
 * Shows the screen content in a full-size box and fades a loading view in over it while the view
 * model's action state reports loading. The state is collected with lifecycle awareness, so
 * collection pauses while the lifecycle is below started.
 */
package com.daltevo.core_ui.compose

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daltevo.core_ui.R
import com.daltevo.core_ui.fragment.BaseViewModel
import com.daltevo.core_ui.widget.ProgressView

@Composable
fun LoadingIndicatorView(
    modifier: Modifier = Modifier,
    viewModel: BaseViewModel<*>,
    loadingView: (() -> View)? = null,
    content: @Composable () -> Unit
) {
    // Reading the state here makes this composable recompose on each emission, and only its
    // loading flag is used.
    val state by viewModel.actionStateFlow.collectAsStateWithLifecycle()

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.bg_1))
    ) {
        // The content is drawn first so that the overlay stacks above it.
        content()
        AnimatedVisibility(
            visible = state.loading,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The factory runs each time the overlay reappears, so a given loadingView builder is
            // called again and a ProgressView is the fallback. During fade-out loading is already
            // false, so the background turns fully opaque.
            AndroidView(
                factory = { context ->
                    loadingView?.invoke() ?: ProgressView(context)
                },
                modifier = Modifier
                    .align(Alignment.Center)
                    .background(
                        colorResource(R.color.bg_1).copy(
                            alpha = if (state.loading) .6f else 1f
                        )
                    )
            )
        }
    }
}
