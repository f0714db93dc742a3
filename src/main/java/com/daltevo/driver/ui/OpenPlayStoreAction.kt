/*
 * Wraps the view model's openPlayStore call as a no-argument callback.
 */
package com.daltevo.driver.ui

/**
 * Действие "открыть Play Store".
 */
internal class OpenPlayStoreAction(private val model: MainActivityViewModel) : () -> Unit {
    override fun invoke() {
        model.openPlayStore()
    }
}
