/*
 * Wraps a Language as a list item whose id is the language's string form.
 */
package com.daltevo.feature_login.selectlanguage

import com.daltevo.core.dto.Language
import com.daltevo.util.adapter.DisplayableItem

data class LanguageItem(val language: Language) : DisplayableItem {
  override val itemId: String
    get() = "${language}"
}
