/*
 * Checks how DataRepository.putStatus treats the registration flag. SUCCESS leaves a signed-in,
 * registered user as is and stores no KYC status. KYC_WAITING marks registration incomplete and
 * stores the status, while the session and stored driver data remain.
 */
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
    /**
     * A random store name keeps this test's data apart from any other run's.
     */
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
        // Written straight into the user store, then read back below to see that putStatus leaves
        // it.
        userStore.putString("driver.license", "kept while signed in")
        repository.putStatus(Status.SUCCESS)
        // currentState pairs signed-in with registration-complete, so true to true means both
        // hold.
        assertEquals(true to true, repository.currentState)
        assertNull(repository.kycStatus.first())

        repository.putStatus(Status.KYC_WAITING)
        // The token and the driver's data stay: the user is signed in but sent back to registration.
        assertEquals(true to false, repository.currentState)
        assertEquals(Status.KYC_WAITING, repository.kycStatus.first())
        assertEquals("kept while signed in", userStore.getString("driver.license").first())
    }
}
