package com.daltevo.core_ui.widget

import com.daltevo.driver.start.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Phone numbers are shown with a plus and grouped 3-3-3-4 by the mask PhoneInputLayout types with. */
@RunWith(AppRunner::class)
class PhoneInputLayoutTest {

    @Test
    fun formatGroupsTheDigitsWithALeadingPlus() {
        assertEquals("+964 770 123 4567", PhoneInputLayout.format("9647701234567"))
        assertEquals("+964 770 123 4567", PhoneInputLayout.format("+9647701234567"))
        assertEquals("+964 770 123 4567", PhoneInputLayout.format("964 770 123 4567"))
    }

    @Test
    fun formatKeepsAShortNumberAndDropsDigitsPastTheMask() {
        assertEquals("+964 77", PhoneInputLayout.format("96477"))
        assertEquals("+964 770 123 4567", PhoneInputLayout.format("96477012345678"))
    }
}
