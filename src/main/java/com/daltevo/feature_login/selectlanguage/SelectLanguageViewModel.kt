/*
 * Builds the picker's initial state by wrapping each entry of
 * LanguageRepository.availableLanguages in a LanguageItem. On a click, it stores the chosen
 * language and then leaves the screen.
 */
package com.daltevo.feature_login.selectlanguage

import androidx.lifecycle.viewModelScope
import com.daltevo.core.data.LanguageRepository
import com.daltevo.core_ui.fragment.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SelectLanguageViewModel @Inject constructor(
    private val languageRepository: LanguageRepository,
) : BaseViewModel<SelectLanguageState>() {

    fun onLanguageClick(item: LanguageItem) {
        viewModelScope.launch {
            // navigateBack runs only after this call returns in the same coroutine, so the screen
            // closes after the language has been set.
            languageRepository.setCurrentLanguage(item.language)
            navigateBack()
        }
    }

    override fun createInitialState(): SelectLanguageState {
        return SelectLanguageState(languageRepository.availableLanguages.map { LanguageItem(it) })
    }
}
