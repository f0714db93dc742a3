package com.daltevo.util.state

/**
 * Interface para eventos de UI.
 */
interface UiEvent
