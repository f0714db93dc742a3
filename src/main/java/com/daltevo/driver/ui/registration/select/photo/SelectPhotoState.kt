/*
 * UI state of the photo screen, holding one Android Uri.
 */
package com.daltevo.driver.ui.registration.select.photo

import android.net.Uri
import com.daltevo.util.state.UiState

data class SelectPhotoState(val uri: Uri) : UiState
