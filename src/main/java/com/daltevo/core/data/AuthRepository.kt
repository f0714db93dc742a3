/*
 * Wraps the auth service calls and copies their successful outcomes into DataRepository, whose
 * state pair holds authorized first and registered second. verifyCode stores the returned token
 * locally. logout and deactivate clear local state only after the server call succeeds. signIn and
 * fcmToken pass the service result through unchanged.
 */
package com.daltevo.core.data

import com.daltevo.core.di.ParametersProvider
import com.daltevo.core_api.ApiFactory
import com.daltevo.core_api.auth.AuthService
import com.daltevo.core_api.auth.LoginVerifyCodeDto
import com.daltevo.core_api.auth.PhoneDto
import com.daltevo.core_api.auth.TokenDataResponse
import com.daltevo.core_api.auth.TokenDto
import com.daltevo.core_api.common.ApiResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class AuthRepository @Inject constructor(
    private val parametersProvider: ParametersProvider,
    private val service: AuthService,
    private val repository: DataRepository
) {

    data class AuthState(
        val isAuthorized: Boolean,
        val isRegistered: Boolean,
    )

    val authState: Flow<AuthState> = repository.state.map {
        AuthState(
            isAuthorized = it.first,
            isRegistered = it.second,
        )
    }
    /**
     * Reads the current state pair once, while authState emits each change.
     */
    val isAuthorized: Boolean
        get() = repository.currentState.first

    suspend fun signIn(phone: String,): Result<ApiResponse<Unit>> {
        val response = service.signIn(
            PhoneDto(phone)
        )

        return response
    }

    suspend fun verifyCode(phone: String, code: String): Result<TokenDataResponse> {
        // toInt() throws NumberFormatException before any request is made if the code is
        // non-numeric or out of Int range, and "0123" is sent as 123.
        val response = service.verifyCode(
            LoginVerifyCodeDto(code.toInt(), phone)
        )

        return if (response.isSuccess) {
            // A success with null data throws here instead of returning a failure.
            val data = response.getOrThrow().data!!
            val token = data.token
            // The driver endpoint never reports a completed registration at login
            val isRegistrationCompleted =
                parametersProvider.endpoint != ApiFactory.Endpoint.DRIVER && data.isRegistrationComplete
            // Stores the token and the registration flag, which then reach authState through
            // repository.state.
            repository.login(token, isRegistrationCompleted)

            Result.success(data)
        } else {
            Result.failure(response.exceptionOrNull()!!)
        }
    }

    suspend fun logout(): Result<ApiResponse<Unit>> {
        val response = service.logout()

        // If the call fails, the local session stays and the user remains authorized.
        if (response.isSuccess) {
            repository.logout()
        }

        return response
    }

    suspend fun deactivate(): Result<ApiResponse<Unit>> {
        val response = service.deactivate()

        if (response.isSuccess) {
            repository.logout()
        }

        return response
    }

    suspend fun fcmToken(token: String): Result<ApiResponse<Unit>> {
        val response = service.fcmToken(
            TokenDto(
                token = token
            )
        )

        return response
    }

    suspend fun completeRegistration() {
        repository.completeRegistration()
    }
}
