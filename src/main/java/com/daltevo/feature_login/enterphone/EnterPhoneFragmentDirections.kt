/*
 * Supplies the phone-entry screen's navigation targets by delegating each one to
 * NavGraphLoginDirections, so they match the login graph's own actions.
 */
package com.daltevo.feature_login.enterphone

import com.daltevo.feature_login.NavGraphLoginDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class EnterPhoneFragmentDirections private constructor() {
    companion object {
        fun toEnterCode(
            phone: kotlin.String,
        ): androidx.navigation.NavDirections = NavGraphLoginDirections.toEnterCode(phone)

        fun toPdfViewer(title: kotlin.String, url: kotlin.String):
            androidx.navigation.NavDirections = NavGraphLoginDirections.toPdfViewer(title,
                url)

        fun toSelectLanguage(): androidx.navigation.NavDirections = NavGraphLoginDirections.toSelectLanguage()
    }
}
