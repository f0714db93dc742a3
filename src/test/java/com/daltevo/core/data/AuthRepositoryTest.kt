/*
 * Drives AuthRepository against an AuthService made by a dynamic proxy. Each call is recorded and,
 * depending on serverAnswers, returns a success envelope or an offline failure. The test signs in
 * through DataRepository and stores a driver field. It then runs logout and deactivate, once with
 * the server failing and once answering, and checks the auth state and the stored field after each
 * run.
 */
package com.daltevo.core.data

import com.daltevo.core.di.ParametersProvider
import com.daltevo.core_api.ApiFactory
import com.daltevo.core_api.auth.AuthService
import com.daltevo.core_api.common.ApiResponse
import com.daltevo.core_api.common.Status
import com.daltevo.core_api.common.StatusResponse
import com.daltevo.driver.start.AppRunner
import com.daltevo.util.data.DataStore
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppRunner::class)
class AuthRepositoryTest {

    private val context = RuntimeEnvironment.getApplication()
    private val parameters = object : ParametersProvider {
        override val appName = "Test"
        override val endpoint = ApiFactory.Endpoint.DRIVER
        override val appVersion = "1.0"
        override val appVersionCode = 1
    }
    /**
     * A random store name keeps this test's user data apart from any other run's.
     */
    private val userStore = DataStore(context, "user-test-${UUID.randomUUID()}")
    /**
     * The repository under test and the assertions share this DataRepository and userStore, so
     * what the repository clears can be read back here.
     */
    private val dataRepository = DataRepository(userStore, TokenRepository(context, parameters))

    /** The server's calls, and whether it answers them. */
    private val calls = mutableListOf<String>()
    private var serverAnswers = true

    /**
     * One handler answers every AuthService method, whatever its arguments, and records only the
     * method's name.
     */
    private val service = Proxy.newProxyInstance(
        AuthService::class.java.classLoader,
        arrayOf(AuthService::class.java),
    ) { _, method, _ ->
        calls += method.name.substringBefore('-')
        // A suspend function returning Result hands back the bare value: the success's data or
        // the failure's holder.
        if (serverAnswers) ApiResponse(StatusResponse(Status.SUCCESS), Unit)
        else Result.failure<Unit>(IOException("offline")).let { failure ->
            Result::class.java.getDeclaredMethod("unbox-impl").invoke(failure)
        }
    } as AuthService

    private val repository = AuthRepository(parameters, service, dataRepository)

    @Test
    fun logoutAndDeleteAccountEndTheSessionOnThePhoneOnlyOnceTheServerHasEndedIt() = runBlocking {
        // Function references let one loop run both ways of ending the session with the same
        // checks. Each round signs in again because the previous round signed out.
        for (end in listOf(AuthRepository::logout, AuthRepository::deactivate)) {
            dataRepository.login("token", isRegistrationComplete = true)
            userStore.putString(DriverRepository.KEY_LICENSE, "the driver's license")

            // With the server failing, the phone must keep both the session and the driver's data.
            serverAnswers = false
            assertTrue(end(repository).isFailure)
            assertEquals(AuthRepository.AuthState(isAuthorized = true, isRegistered = true), repository.authState.first())
            assertEquals("the driver's license", userStore.getString(DriverRepository.KEY_LICENSE).first())

            serverAnswers = true
            assertTrue(end(repository).isSuccess)
            // Signed out: the app returns to sign-in, and nothing of the driver stays on the phone.
            assertEquals(AuthRepository.AuthState(isAuthorized = false, isRegistered = false), repository.authState.first())
            // The cleared key reads back as an empty string.
            assertEquals("", userStore.getString(DriverRepository.KEY_LICENSE).first())
        }
        // Each function reached the server twice, once per round, in this order, and no other
        // method was called.
        assertEquals(listOf("logout", "logout", "deactivate", "deactivate"), calls)
    }
}
