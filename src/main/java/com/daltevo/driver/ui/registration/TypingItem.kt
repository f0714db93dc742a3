package com.daltevo.driver.ui.registration

/**
 * The bot's typing row. It shows no data, so there is only one.
 */
data object TypingItem : RegistrationUiItem {
    override val itemId: String
        get() = "typing"
}
