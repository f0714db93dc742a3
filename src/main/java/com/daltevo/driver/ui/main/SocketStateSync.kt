/*
 * Copies each incoming socket state into the view model's main state.
 */
package com.daltevo.driver.ui.main

import com.daltevo.core_api.socket.SocketState

class SocketStateSync(private val model: MainViewModel) {
    operator fun invoke(state: SocketState) = model.sendState {
        copy(socketState = state)
    }
}
