/*
 * Constructs a new SocketService on each invoke from the user agent, endpoint, language and token
 * lambdas, logout repository and the factory's json.
 */
package com.daltevo.core_api

import com.daltevo.core_api.ApiFactory.Endpoint
import com.daltevo.core_api.socket.SocketService
import com.daltevo.core_api.util.interceptors.LogoutRepository

internal class SocketServiceSupplier(
    private val userAgent: String,
    private val endpoint: Endpoint,
    private val language: () -> String,
    private val token: () -> String,
    private val logoutRepository: LogoutRepository,
    private val factory: ApiFactory
) : () -> SocketService {
    override fun invoke(): SocketService {
        return SocketService(
            userAgent = userAgent,
            endpoint = endpoint,
            language = language,
            token = token,
            logoutRepository = logoutRepository,
            json = factory.json
        )
    }
}
