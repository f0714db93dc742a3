/*
 * Inflates ItemTypingBinding using the parent only for layout params, leaving attachment to the
 * adapter, since an already-attached row view would fail.
 */
package com.daltevo.driver.ui.registration

import android.view.LayoutInflater
import android.view.ViewGroup
import com.daltevo.driver.databinding.ItemTypingBinding

private object TypingItemBindingFactory : (LayoutInflater, ViewGroup) -> ItemTypingBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ItemTypingBinding {
        return ItemTypingBinding.inflate(layoutInflater, root, false)
    }
}
