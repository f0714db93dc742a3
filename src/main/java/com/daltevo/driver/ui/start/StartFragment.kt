/*
 * Declares an empty start fragment with no layout, state or view model.
 */
package com.daltevo.driver.ui.start

import androidx.fragment.app.Fragment

class StartFragment : Fragment()
