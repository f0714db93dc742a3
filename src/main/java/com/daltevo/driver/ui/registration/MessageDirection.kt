package com.daltevo.driver.ui.registration

/**
 * The side of the chat a bubble sits on: IN for the bot, OUT for the user.
 */
enum class MessageDirection {
    IN,
    OUT,
}
