package com.daltevo.core.data

import com.daltevo.core.di.ParametersProvider
import com.daltevo.core_api.ApiFactory
import com.daltevo.core_api.common.Status
import com.daltevo.driver.start.AppRunner
import com.daltevo.util.data.DataStore
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppRunner::class)
class DataRepositoryTest {

    private val context = RuntimeEnvironment.getApplication()
    private val userStore = DataStore(context, "user-test-${UUID.randomUUID()}")
    private val repository = DataRepository(
        userStore,
        TokenRepository(context, object : ParametersProvider {
            override val appName = "Test"
            override val endpoint = ApiFactory.Endpoint.DRIVER
            override val appVersion = "1.0"
            override val appVersionCode = 1
        }),
    )

    @Test
    fun onlyStatusesThatNeedRegistrationResetIt() = runBlocking {
        repository.login("token", isRegistrationComplete = true)
        repository.putStatus(Status.SUCCESS)
        repository.putStatus(Status.CANNOT_ARRIVE)
        repository.putStatus(Status.NOT_FOUND)
        assertEquals(true to true, repository.currentState)
        assertNull(repository.kycStatus.first())

        for (status in listOf(
            Status.NEED_REGISTRATION,
            Status.MODERATION_PENDING,
            Status.GO_TO_OFFICE,
            Status.KYC_WAITING,
        )) {
            repository.login("token", isRegistrationComplete = true)
            repository.putStatus(status)
            // The token stays: the user is signed in but sent back to registration.
            assertEquals(true to false, repository.currentState)
            assertEquals(status, repository.kycStatus.first())
        }
    }

    @Test
    fun logoutClearsTheUserStore() = runBlocking {
        repository.login("token", isRegistrationComplete = true)
        userStore.putString("driver.license", "kept while signed in")
        repository.resetRegistration(Status.NEED_REGISTRATION)
        assertEquals("kept while signed in", userStore.getString("driver.license").first())

        repository.logout()
        assertEquals(false to false, repository.currentState)
        assertEquals("", userStore.getString("driver.license").first())
    }
}
