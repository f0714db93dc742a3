/*
 * Returns the same UrlRepository passed to the constructor on every invoke and creates nothing.
 */
package com.daltevo.core_api

import com.daltevo.core_api.util.interceptors.UrlRepository

internal class UrlRepositorySupplier(
    private val urlRepository: UrlRepository
) : () -> UrlRepository {
    override fun invoke(): UrlRepository {
        return urlRepository
    }
}
