package com.daltevo.feature_login.entercode

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.daltevo.core.data.AuthRepository
import com.daltevo.core.data.DataRepository
import com.daltevo.core.data.TokenRepository
import com.daltevo.core.di.ParametersProvider
import com.daltevo.core_api.ApiFactory
import com.daltevo.core_api.auth.AuthService
import com.daltevo.core_api.auth.LoginVerifyCodeDto
import com.daltevo.core_api.auth.PhoneDto
import com.daltevo.core_api.auth.TokenDataResponse
import com.daltevo.core_api.auth.TokenDto
import com.daltevo.core_api.common.ApiResponse
import com.daltevo.core_api.common.Field
import com.daltevo.core_api.common.Status
import com.daltevo.core_api.common.StatusResponse
import com.daltevo.core_api.util.adapter.ApiException
import com.daltevo.driver.start.AppRunner
import com.daltevo.util.data.DataStore
import com.daltevo.util.state.EventState
import com.daltevo.util.state.error.ErrorEvent
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class EnterCodeViewModelTest {

    private val phone = "9647501234567"

    private class FakeAuthService(val verifyResult: Result<ApiResponse<TokenDataResponse>>) : AuthService {
        val verified = mutableListOf<LoginVerifyCodeDto>()
        val signedIn = mutableListOf<PhoneDto>()
        override suspend fun signIn(request: PhoneDto) =
            Result.success(ApiResponse(StatusResponse(Status.SUCCESS), Unit)).also { signedIn += request }
        override suspend fun verifyCode(request: LoginVerifyCodeDto) = verifyResult.also { verified += request }
        override suspend fun fcmToken(request: TokenDto) = error("not used")
        override suspend fun logout() = error("not used")
        override suspend fun deactivate() = error("not used")
    }

    private val parameters = object : ParametersProvider {
        override val appName = "test"
        override val endpoint = ApiFactory.Endpoint.DRIVER
        override val appVersion = "1.0.9"
        override val appVersionCode = 11
    }

    private val context = RuntimeEnvironment.getApplication()
    private val tokenRepository = TokenRepository(context, parameters)
    private val dataRepository = DataRepository(DataStore(context, "enter_code_test"), tokenRepository)

    private fun viewModel(service: AuthService) = EnterCodeViewModel(
        SavedStateHandle(mapOf("phone" to phone)),
        AuthRepository(parameters, service, dataRepository)
    )

    private val EnterCodeViewModel.lastEvent get() = (event as StateFlow<EventState>).value.event

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun serverFieldErrorReachesTheScreenAndNothingIsStored() {
        val rejection = ApiException(
            StatusResponse(Status.ERROR_VALIDATION, fields = listOf(Field("code", listOf("Wrong code"))))
        )
        val service = FakeAuthService(Result.failure(rejection))
        val viewModel = viewModel(service)

        viewModel.onCodeEntered("1234")
        idle()

        assertEquals(listOf(LoginVerifyCodeDto(1234, phone)), service.verified)
        assertSame(rejection, (viewModel.lastEvent as ErrorEvent).error)
        assertNull(tokenRepository.token)
        assertEquals(false to false, dataRepository.currentState)
    }

    @Test
    fun verifiedCodeStoresTheTokenAsAnUnregisteredDriver() {
        val service = FakeAuthService(
            Result.success(ApiResponse(StatusResponse(Status.SUCCESS), TokenDataResponse("token-1", true)))
        )
        val viewModel = viewModel(service)

        viewModel.onCodeEntered("0420")
        idle()

        assertEquals(listOf(LoginVerifyCodeDto(420, phone)), service.verified)
        assertNull(viewModel.lastEvent)
        assertEquals("token-1", tokenRepository.token)
        assertEquals(true to false, dataRepository.currentState)
    }

    @Test
    fun resendAsksTheServerAgainThenRestartsTheTimer() {
        val service = FakeAuthService(Result.failure(IllegalStateException()))
        val viewModel = viewModel(service)

        viewModel.onResendClick()
        idle()

        assertEquals(listOf(PhoneDto(phone)), service.signedIn)
        assertEquals(EnterCodeEvent.ResendComplete, viewModel.lastEvent)
    }
}
