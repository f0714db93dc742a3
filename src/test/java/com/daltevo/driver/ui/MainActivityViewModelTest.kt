package com.daltevo.driver.ui

import android.os.Looper
import com.daltevo.core.data.order.DriverConfigurationRepository
import com.daltevo.core.di.ParametersProvider
import com.daltevo.core_api.ApiFactory
import com.daltevo.core_api.common.ApiResponse
import com.daltevo.core_api.common.Status
import com.daltevo.core_api.common.StatusResponse
import com.daltevo.core_api.configuration.ConfigurationEntity
import com.daltevo.core_api.configuration.ConfigurationService
import com.daltevo.driver.R
import com.daltevo.driver.start.AppRunner
import kotlinx.coroutines.flow.StateFlow
import com.daltevo.util.state.NavigationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class MainActivityViewModelTest {

    private class FakeConfigurationService(val config: ConfigurationEntity) : ConfigurationService {
        override suspend fun initialRequest() = Result.success(ApiResponse(StatusResponse(Status.SUCCESS), config))
        override suspend fun coverPhoto(timeOfDay: String) = error("not used")
        override suspend fun fastPayShowrooms() = error("not used")
    }

    private fun navigationAfterStart(appVersionCode: Int, config: ConfigurationEntity): Int? {
        val parameters = object : ParametersProvider {
            override val appName = "test"
            override val endpoint = ApiFactory.Endpoint.DRIVER
            override val appVersion = "1.0.9"
            override val appVersionCode = appVersionCode
        }
        val viewModel = MainActivityViewModel(DriverConfigurationRepository(FakeConfigurationService(config), parameters))
        viewModel.initialRequest()
        shadowOf(Looper.getMainLooper()).idle()
        return (viewModel.navigation as StateFlow<NavigationState>).value.navigation?.navDirections?.actionId
    }

    @Test
    fun anAppBelowTheAllowedVersionsIsSentToTheUpdateScreen() {
        val config = ConfigurationEntity(currentVersion = 11, allowedVersions = listOf(11))
        assertEquals(R.id.toUpdate, navigationAfterStart(10, config))
        assertNull(navigationAfterStart(11, config))
        // -1 among the allowed versions turns the check off.
        assertNull(navigationAfterStart(10, ConfigurationEntity(currentVersion = 11, allowedVersions = listOf(-1))))
    }
}
