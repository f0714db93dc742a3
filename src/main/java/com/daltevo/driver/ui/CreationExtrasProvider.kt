/*
 * Supplies ViewModel creation extras on demand, using a caller-given producer first and falling
 * back to the activity's defaults.
 */
package com.daltevo.driver.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Извлекает CreationExtras либо из переданного producer, либо из ComponentActivity.
 */
internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The activity defaults are used only when no producer was given, and they are read again
        // on every call.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
