package com.daltevo.driver.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class ContentBottomPaddingCollectorSecond(
    private val lifecycleFragment: Fragment,
    private val flow: Flow<Int>,
    private val fragment: MainFragment
) {
    /**
     * Suspends until the lifecycle of lifecycleFragment is destroyed, so it must run in a
     * coroutine it is allowed to occupy.
     */
    suspend fun invokeSuspend() {
        val owner = lifecycleFragment
        val state = Lifecycle.State.STARTED
        // Collection is restarted each time the fragment reaches STARTED and cancelled when it drops below.
        owner.repeatOnLifecycle(state) {

            // If a newer padding arrives while an update is still running, collectLatest cancels
            // that update, so only the latest value gets applied.
            flow.collectLatest { padding ->
                fragment.updateContentBottomPadding(padding)
            }
        }
    }
}
