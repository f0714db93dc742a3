/*
 * Holds an input type and its text, which starts empty.
 */
package com.daltevo.driver.ui.registration.select.input

import com.daltevo.util.state.UiState

data class SelectInputState(
    val type: SelectInputType,
    val input: String = ""
) : UiState {
    /**
     * Text that is empty or only whitespace, such as "  ", keeps the button disabled.
     */
    val buttonEnabled: Boolean
        get() = input.isNotBlank()
}
