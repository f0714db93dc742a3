/*
 * Adds navigate and navigateBack helpers for activities and fragments on top of the Navigation
 * component. Forward navigation goes through the private NavController.navigate overload, which
 * ignores actions that the current destination does not define. Going back pops the back stack and
 * finishes the activity when there is nothing left to pop.
 */
package com.daltevo.util.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.daltevo.util.extensions.findNavController

fun AppCompatActivity.navigate(navDirections: NavDirections, singleTop: Boolean = false) {
    // The activity's controller lookup is nullable, so when no controller is found the call does
    // nothing.
    findNavController()?.navigate(navDirections, singleTop)
}

fun AppCompatActivity.navigateBack() {
    findNavController()?.let { navController ->
        if (!navController.popBackStack()) finish()
    }
}

fun Fragment.navigate(navDirections: NavDirections, singleTop: Boolean = false) {
    findNavController().navigate(navDirections, singleTop)
}

// Navigates only when the action exists from the current destination; with singleTop, skips if already at its target.
private fun NavController.navigate(directions: NavDirections, singleTop: Boolean) {
    val destination = currentDestination
    val action = destination?.getAction(directions.actionId)
    if (action != null && (!singleTop || destination.id != action.destinationId)) {
        navigate(directions)
    }
}

fun Fragment.navigateBack() {
    val navController = findNavController()
    if (!navController.popBackStack()) requireActivity().finish()
}
