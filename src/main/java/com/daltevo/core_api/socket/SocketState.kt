package com.daltevo.core_api.socket

/**
 * Connection states SocketService reports to its listener.
 */
enum class SocketState {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    RECONNECTING
}
