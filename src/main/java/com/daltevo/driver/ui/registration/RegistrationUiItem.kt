package com.daltevo.driver.ui.registration

import com.daltevo.util.adapter.DisplayableItem

/**
 * A row of the registration chat: a date header, a message or the typing row.
 */
sealed interface RegistrationUiItem : DisplayableItem
