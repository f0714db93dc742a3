package com.daltevo.core.data

import com.daltevo.core.di.qualifier.UserDataStore
import com.daltevo.core_api.common.Status
import com.daltevo.util.data.DataStore
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * DataRepository orchestrates access to token storage and authentication state.
 *
 * It holds the high-level logic for login, logout
 * and registration completion updates.
 */
@Singleton
class DataRepository @Inject constructor(
    @UserDataStore private val dataStore: DataStore,
    private val repository: TokenRepository,
) {
    // first: a non-blank token is stored, second: registration is complete
    private val _state by lazy { MutableStateFlow(currentAuthState()) }
    /**
     * Lazy, so the first stored-token read happens on first access rather than at construction.
     */
    val state: Flow<Pair<Boolean, Boolean>> by lazy { _state }

    private val _kycStatus by lazy { MutableStateFlow<Status?>(null) }
    val kycStatus: Flow<Status?> by lazy { _kycStatus }

    val currentState: Pair<Boolean, Boolean>
        get() = _state.value

    /**
     * Persists the auth token and reflects the latest auth state to consumers.
     */
    suspend fun login(token: String, isRegistrationComplete: Boolean) {
        // Drops any KYC status left from an earlier session.
        _kycStatus.update { null }
        putTokenData(token, isRegistrationComplete)
    }

    /**
     * Clears stored token data and emits an unauthenticated state.
     */
    suspend fun logout() {
        _kycStatus.update { null }
        putTokenData(null, false)
    }

    /**
     * Updates the registration completion flag in the token.
     */
    suspend fun completeRegistration() {
        _kycStatus.update { Status.SUCCESS }
        putTokenData(repository.token, true)
    }

    /**
     * Resets registration for statuses that require further steps; other statuses are ignored.
     */
    suspend fun putStatus(status: Status) {
        // Other statuses leave the token, flags and KYC status unchanged.
        when (status) {
            Status.NEED_REGISTRATION,
            Status.GO_TO_OFFICE,
            Status.MODERATION_PENDING,
            Status.KYC_WAITING -> resetRegistration(status)

            else -> Unit
        }
    }

    suspend fun resetRegistration(status: Status) {
        _kycStatus.update { status }
        // Keeps whatever token is stored; only the registration flag drops to false.
        putTokenData(repository.token, false)
    }

    /**
     * Saves latest token fields and refreshes auth state flow.
     * User data is cleared once no token is stored.
     */
    private suspend fun putTokenData(token: String?, isRegistrationComplete: Boolean) {
        repository.putTokenData(token, isRegistrationComplete)
        val state = currentAuthState()
        // Auth state is re-read from storage after the write, so a blank token counts as logged
        // out and user data is cleared, even when a reset keeps an empty token.
        if (!state.first) dataStore.clear()
        _state.update { state }
    }

    private fun currentAuthState(): Pair<Boolean, Boolean> {
        val token = repository.token
        // A token of "  " yields first = false.
        return (!token.isNullOrBlank()) to repository.isRegistrationComplete
    }
}
