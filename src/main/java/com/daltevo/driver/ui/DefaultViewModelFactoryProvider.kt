/*
 * Wraps an activity as a function that returns its default ViewModel factory, for APIs that take a
 * factory producer.
 */
package com.daltevo.driver.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Фабрика ViewModel из ComponentActivity.
 */
internal class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The property is read on each call; nothing is cached.
        return activity.defaultViewModelProviderFactory
    }
}
