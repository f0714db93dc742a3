/*
 * Date row in the registration list, where equal timestamps give equal item ids.
 */
package com.daltevo.driver.ui.registration

data class DateItem(
    val timeMillis: Long
) : RegistrationUiItem {
    override val itemId: String
        get() = timeMillis.toString()

}
