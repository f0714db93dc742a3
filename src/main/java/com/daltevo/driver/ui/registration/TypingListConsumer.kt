/*
 * No-op callback that accepts any list and ignores it entirely.
 */
package com.daltevo.driver.ui.registration

internal object TypingListConsumer : (List<*>) -> Unit {
    override fun invoke(state: List<*>) = Unit
}
