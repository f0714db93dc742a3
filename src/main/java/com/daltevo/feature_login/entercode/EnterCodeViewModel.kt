package com.daltevo.feature_login.entercode

import androidx.lifecycle.SavedStateHandle
import com.daltevo.core.data.AuthRepository
import com.daltevo.core_ui.fragment.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EnterCodeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val authRepository: AuthRepository
) : BaseViewModel<EnterCodeState>() {

    /**
     * The "phone" argument of toEnterCode. A missing argument fails at construction.
     */
    private val phone = savedStateHandle.get<String>("phone")
        ?: error("phone required")

    override fun createInitialState() = EnterCodeState(phone)

    /**
     * A successful verification stores the token in AuthRepository; the app then leaves the login
     * flow on its own. A failure is shown through the base error handling.
     */
    fun onCodeEntered(code: String) {
        invokeAction {
            authRepository.verifyCode(phone, code)
        }
    }

    fun onResendClick() {
        invokeAction {
            authRepository.signIn(phone)
                .onSuccess { sendEvent(EnterCodeEvent.ResendComplete) }
        }
    }
}
