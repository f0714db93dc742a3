/*
 * Keeps an auth token and a registration-complete flag in a Storage instance named for the current
 * app, created on first access. putTokenData writes both values together. The token and
 * isRegistrationComplete properties read from storage on every access rather than caching.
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
class TokenRepository
@Inject
constructor(
    @ApplicationContext
    context: Context,
    parametersProvider: ParametersProvider
) {

    // The name embeds parametersProvider.app, so for app "demo" the store is
    // "daltevo.demo.auth.secure_storage" and each app value gets separate data.
    private val secureStorage: Storage by lazy {
        SecureStorageImpl(
            context = context,
            name = "daltevo.${parametersProvider.app}.auth.secure_storage"
        )
    }

    fun putTokenData(
        token: String?,
        isRegistrationComplete: Boolean
    ) {
        // A null token is passed straight to storage along with the flag.
        secureStorage.putString(KEY_TOKEN, token)
        secureStorage.putBoolean(KEY_IS_REGISTRATION_COMPLETE, isRegistrationComplete)
    }

    val token: String?
        get() = secureStorage.getString(KEY_TOKEN)

    val isRegistrationComplete: Boolean
        get() = secureStorage.getBoolean(KEY_IS_REGISTRATION_COMPLETE)

    companion object {

        @Deprecated("")
        private const val KEY_TOKEN = "token"

        @Deprecated("")
        private const val KEY_IS_REGISTRATION_COMPLETE = "is_registration_complete"
    }
}
