/*
 * Empty marker state, since the update screen holds no data.
 */
package com.daltevo.driver.ui.update

import com.daltevo.util.state.UiState

class UpdateState : UiState
