/*
 * Screen state; TemplateState() holds null in its only field.
 */
package com.daltevo.core_ui._template

import com.daltevo.util.state.UiState

internal data class TemplateState(
    val any: Any? = null,
) : UiState
