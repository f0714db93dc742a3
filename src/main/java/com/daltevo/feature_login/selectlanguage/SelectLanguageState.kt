/*
 * Holds the languages the picker shows, as LanguageItem rows.
 */
package com.daltevo.feature_login.selectlanguage

import com.daltevo.util.state.UiState

data class SelectLanguageState(val languages: List<LanguageItem>) : UiState
