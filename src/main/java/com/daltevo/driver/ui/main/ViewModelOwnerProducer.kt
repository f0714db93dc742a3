/*
 * Adapts an untyped owner producer; the cast throws when the result is null or not a
 * ViewModelStoreOwner.
 */
package com.daltevo.driver.ui.main

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
