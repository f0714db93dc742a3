/*
 * Returns the NavController of the first NavHostFragment held directly by the activity's fragment
 * manager, or null if there is none; nested fragments aren't searched.
 */
package com.daltevo.util.extensions

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

fun AppCompatActivity.findNavController(): NavController? =
    supportFragmentManager.fragments.firstNotNullOfOrNull { fragment ->
        (fragment as? NavHostFragment)?.navController
    }

@Suppress("UNUSED")
fun Activity.getView(): View? = findViewById(android.R.id.content)
