package com.daltevo.util.state

/**
 * Interface para estados de UI.
 */
interface UiState
