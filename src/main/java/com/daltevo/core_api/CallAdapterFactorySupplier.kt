/*
 * Returns a new ResultCallAdapterFactory with default constructor arguments on every invoke, so it
 * has no driver status callback.
 */
package com.daltevo.core_api

import com.daltevo.core_api.util.adapter.ResultCallAdapterFactory

internal class CallAdapterFactorySupplier : () -> ResultCallAdapterFactory {
    override fun invoke(): ResultCallAdapterFactory {
        return ResultCallAdapterFactory()
    }
}
