/*
 * Wraps the view model's dismissDialog call as a no-argument callback.
 */
package com.daltevo.driver.ui

/**
 * Действие "закрыть диалог".
 */
internal class DismissDialogAction(private val model: MainActivityViewModel) : () -> Unit {
    override fun invoke() {
        model.dismissDialog()
    }
}
