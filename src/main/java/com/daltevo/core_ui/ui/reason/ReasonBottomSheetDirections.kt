/*
 * Gives navigation actions to the reason sheet and to the profile, each passed on to
 * NavGraphMainDirections. The private constructor leaves only the companion functions.
 */
package com.daltevo.core_ui.ui.reason

import androidx.navigation.NavDirections

import com.daltevo.driver.NavGraphMainDirections

class ReasonBottomSheetDirections private constructor() {

    companion object {

        fun toReason(reasons: Array<ReasonDto>): NavDirections = NavGraphMainDirections.toReason(reasons = reasons)

        fun toProfile(): NavDirections = NavGraphMainDirections.toProfile()
    }
}
