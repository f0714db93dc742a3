/*
 * Exposes the main screen's navigation targets by delegating to the shared main graph's generated
 * directions, with reason choices passed as an array.
 */
package com.daltevo.driver.ui.main

import androidx.navigation.NavDirections
import com.daltevo.core_ui.ui.reason.ReasonDto
import com.daltevo.driver.NavGraphMainDirections

class MainFragmentDirections {
    companion object {
        fun toProfile(): NavDirections = NavGraphMainDirections.toProfile()
        fun toReason(reasons: Array<ReasonDto>): NavDirections = NavGraphMainDirections.toReason(reasons)
    }
}
