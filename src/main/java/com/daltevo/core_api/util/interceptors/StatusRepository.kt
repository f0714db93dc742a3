/*
 * Single-method callback through which callers hand over a Status value.
 */
package com.daltevo.core_api.util.interceptors

import com.daltevo.core_api.common.Status

fun interface StatusRepository {
    fun putStatus(status: Status)
}
