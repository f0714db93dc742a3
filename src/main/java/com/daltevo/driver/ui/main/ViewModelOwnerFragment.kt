/*
 * Owner producer that always returns the fragment it was built with.
 */
package com.daltevo.driver.ui.main

import androidx.fragment.app.Fragment

class ViewModelOwnerFragment(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
