/*
 * Keeps a base URL in its own per-app Storage, separate from the auth storage and created on first
 * access; putUrl writes it and url reads it back on every access.
 */
package com.daltevo.core.data

import android.content.Context
import com.daltevo.core.di.ParametersProvider
import com.daltevo.util.data.storage.SecureStorageImpl
import com.daltevo.util.data.storage.Storage
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UrlDataRepository
@Inject
constructor(
    @ApplicationContext
    context: Context,
    parametersProvider: ParametersProvider
) {

    // For app "demo" the store name is "daltevo.demo.url.secure_storage", distinct from the token
    // store.
    private val secureStorage: Storage by lazy {
        SecureStorageImpl(
            context = context,
            name = "daltevo.${parametersProvider.app}.url.secure_storage"
        )
    }

    fun putUrl(url: String) {
        secureStorage.putString(KEY_BASE_URL, url)
    }

    val url: String?
        get() = secureStorage.getString(KEY_BASE_URL)


    companion object {

        @Deprecated("")
        private const val KEY_BASE_URL = "base_url"

    }
}
