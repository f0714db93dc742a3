/*
 * Builds an adapter delegate that shows LanguageItem rows in a DisplayableItem list, using the
 * shared select-row layout, and reports each tapped item to the caller's callback.
 */
@file:JvmName("SelectLanguageDelegateKt")

package com.daltevo.feature_login.selectlanguage

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.daltevo.core_ui.databinding.ItemSelectBinding
import com.daltevo.core_ui.format.formatLanguage
import com.daltevo.util.adapter.DisplayableItem
import com.daltevo.util.extensions.hideKeyboard

fun languageDelegate(onItemClick: (LanguageItem) -> Unit): AdapterDelegate<List<DisplayableItem>> =
    adapterDelegateViewBinding<LanguageItem, DisplayableItem, ItemSelectBinding>(
        {
            // Inflates without attaching to the parent, because the RecyclerView attaches the row
            // itself.
            layoutInflater, root -> ItemSelectBinding.inflate(layoutInflater, root, false)
        }
    ) {
        // Runs on every rebind, so a recycled row gets the text and click listener of its current
        // item.
        bind {
            with(binding.root) {
                text = context.formatLanguage(item.language)
                setOnClickListener {
                    // Hide the keyboard of whatever view currently holds focus before handling the click
                    rootView?.findFocus()?.hideKeyboard()
                    onItemClick(item)
                }
            }
        }
    }
