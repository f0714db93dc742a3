package com.daltevo.util.state

/**
 * State of a screen that holds no data.
 */
data object EmptyState : UiState
