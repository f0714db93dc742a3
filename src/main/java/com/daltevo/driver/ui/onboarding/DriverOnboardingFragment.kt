/*
 * When onboarding finishes, the driver is routed by the current verification status. That status
 * is the first value read from the repository's kycStatus flow. A pending moderation or
 * go-to-office status leads to the matching screen, and every other case leads to the main screen.
 */
package com.daltevo.driver.ui.onboarding

import androidx.lifecycle.lifecycleScope
import com.daltevo.core.data.DataRepository
import com.daltevo.core_api.common.Status
import com.daltevo.driver.NavGraphDirections
import com.daltevo.util.navigation.navigate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DriverOnboardingFragment : Hilt_DriverOnboardingFragment() {

    @Inject
    lateinit var dataRepository: DataRepository

    override fun onComplete() {
        // The read is done in lifecycleScope, so it is cancelled if the fragment is destroyed
        // before a value arrives. firstOrNull gives null when the flow ends empty, and that falls
        // through to toMain.
        lifecycleScope.launch {
            val status = dataRepository.kycStatus.firstOrNull()
            val navDirections = when (status) {
                Status.MODERATION_PENDING -> NavGraphDirections.toModeration()
                Status.GO_TO_OFFICE -> NavGraphDirections.toGoToOffice()
                else -> NavGraphDirections.toMain()
            }

            navigate(navDirections)
        }
    }
}
