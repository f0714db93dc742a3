/*
 * Drives the phone-entry screen by mirroring the current language into state, tracking the typed
 * number and its validity, and on send asking AuthRepository to sign in before moving to code
 * entry. onSendClick acts on whatever onPhoneChanged last stored.
 */
package com.daltevo.feature_login.enterphone

import androidx.lifecycle.viewModelScope
import com.daltevo.core.data.AuthRepository
import com.daltevo.core.data.LanguageRepository
import com.daltevo.core.data.UrlDataRepository
import com.daltevo.core_ui.R
import com.daltevo.core_ui.fragment.BaseViewModel
import com.daltevo.feature_login.NavGraphLoginDirections
import com.daltevo.util.state.StateViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class EnterPhoneViewModel @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val authRepository: AuthRepository,
    private val urlDataRepository: UrlDataRepository
) : BaseViewModel<EnterPhoneState>() {

    /**
     * Last reported number, empty until onPhoneChanged first runs; it is what signIn and the code
     * screen receive.
     */
    private var phone = ""
    private var phoneValid = false

    init {
        viewModelScope.launch {
            // collectLatest abandons handling of an older language once a newer one arrives, and
            // each emission replaces only the language field.
            languageRepository.currentLanguage.collectLatest {
                sendState { copy(language = it) }
            }
        }
    }

    fun DebugAction() {
    }

    fun changeUrl(value: String) {
        urlDataRepository.putUrl(value)
    }

    fun onLanguageClick() {
        sendNavigation(NavGraphLoginDirections.toSelectLanguage())
    }

    fun onPhoneChanged(phone: String, valid: Boolean) {
        this.phone = phone
        this.phoneValid = valid
        sendState { copy(actionButtonEnabled = valid) }
    }

    fun onSendClick() {
        if (phoneValid) {
            invokeAction {
                val result = authRepository.signIn(phone)
                // Navigation happens only on success, but the result is returned either way so
                // invokeAction also gets failures.
                if (result.isSuccess) {
                    sendNavigation(
                        NavGraphLoginDirections.toEnterCode(phone)
                    )
                }
                return@invokeAction result
            }
        } else {
            // An invalid number makes no request; an error tagged "phone" is sent instead.
            sendError(R.string.error_mobile_number, "phone")
        }
    }

    fun openPdfUrl(title: String, url: String) {
        sendNavigation(NavGraphLoginDirections.toPdfViewer(title, url))
    }

    override fun createInitialState(): EnterPhoneState {
        return EnterPhoneState()
    }
}
