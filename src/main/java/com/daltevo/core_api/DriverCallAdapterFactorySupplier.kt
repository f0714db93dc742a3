/*
 * Wires a DriverStatusCallback bound to the given StatusRepository into a new
 * ResultCallAdapterFactory as its callCallback; every other constructor argument keeps its
 * default.
 */
package com.daltevo.core_api

import com.daltevo.core_api.util.adapter.ResultCallAdapterFactory
import com.daltevo.core_api.util.interceptors.StatusRepository

internal class DriverCallAdapterFactorySupplier(
    private val statusRepository: StatusRepository
) : () -> ResultCallAdapterFactory {
    override fun invoke(): ResultCallAdapterFactory {
        return ResultCallAdapterFactory(
            callCallback = DriverStatusCallback(statusRepository)
        )
    }
}
