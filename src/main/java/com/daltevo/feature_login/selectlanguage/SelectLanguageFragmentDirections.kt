/*
 * Navigation actions for the language picker. Each one passes its arguments unchanged to
 * NavGraphLoginDirections. The private constructor leaves only the companion functions usable.
 */
package com.daltevo.feature_login.selectlanguage

import androidx.navigation.NavDirections
import com.daltevo.feature_login.NavGraphLoginDirections

class SelectLanguageFragmentDirections private constructor() {
    companion object {
        public fun toEnterCode(
            phone: String
        ): NavDirections = NavGraphLoginDirections.toEnterCode(
            phone
        )

        public fun toPdfViewer(title: String, url: String): NavDirections =
            NavGraphLoginDirections.toPdfViewer(title, url)

        public fun toSelectLanguage(): NavDirections = NavGraphLoginDirections.toSelectLanguage()
    }
}
