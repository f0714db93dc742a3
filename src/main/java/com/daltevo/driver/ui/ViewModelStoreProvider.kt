/*
 * Provides the activity's ViewModel store through a function, reading the property again on each
 * call.
 */
package com.daltevo.driver.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ViewModelStore из ComponentActivity.
 */
internal class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
