package com.daltevo.util.state.error

import androidx.annotation.StringRes
import com.daltevo.util.state.UiEvent

/**
 * Define la estructura de los eventos de error.
 * @property error: throwable de excepción en caso de ser necesario
 * @property field: Define el campo en el caso de un formulario multiple
 * @property message: Error en formato texto
 * @property messageResId: Error en formato resourceID
 */
data class ErrorEvent(
    val error: Throwable? = null,
    val field: String? = null,
    val message: String? = null,
    @StringRes val messageResId: Int? = null,
) : UiEvent
