package com.daltevo.driver.ui.vendors

import com.daltevo.core.data.order.DriverConfigurationRepository
import com.daltevo.core_ui.fragment.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VendorsViewModel @Inject constructor(
    val driverConfigurationRepository: DriverConfigurationRepository
) : BaseViewModel<VendorsState>() {

    override fun createInitialState(): VendorsState {
        return VendorsState()
    }

    init {
        // Runs once, when the view model is created. Only success is handled, so a failed request
        // leaves vendors at their initial value.
        invokeAction {
            driverConfigurationRepository.fastPayShowrooms().onSuccess {
                // A null data payload is shown as an empty list.
                sendState { copy(vendors = it?.data ?: emptyList()) }
            }
        }
    }

}
