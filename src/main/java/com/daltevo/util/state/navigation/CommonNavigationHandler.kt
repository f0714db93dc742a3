/*
 * Turns a UiNavigation event into a real navigation call from either an activity or a fragment.
 * Both overloads apply the same rule: CommonNavigation events map to fixed actions, and any other
 * event navigates with its own directions and singleTop flag.
 */
package com.daltevo.util.state.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.daltevo.util.navigation.navigate
import com.daltevo.util.navigation.navigateBack
import com.daltevo.util.state.UiNavigation

object CommonNavigationHandler {
    fun handleNavigation(activity: AppCompatActivity, navigation: UiNavigation) {
        if (navigation is CommonNavigation) {
            when (navigation) {
                CommonNavigation.Back -> activity.navigateBack()
            }
        } else {
            // Non-common events with no directions are ignored.
            navigation.navDirections?.let {
                activity.navigate(it, navigation.singleTop)
            }
        }
    }

    fun handleNavigation(fragment: Fragment, navigation: UiNavigation) {
        if (navigation is CommonNavigation) {
            when (navigation) {
                CommonNavigation.Back -> fragment.navigateBack()
            }
        } else {
            navigation.navDirections?.let {
                fragment.navigate(it, navigation.singleTop)
            }
        }
    }
}
