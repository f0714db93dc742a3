/*
 * Uploads the push token to the auth repository in the background, using the caller's token or
 * fetching one, and logs the outcome instead of rethrowing.
 */
package com.daltevo.core.data

import com.daltevo.util.coroutines.createServiceScope
import com.daltevo.util.fcm.getToken
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/** FCM 토큰 동기화 */
@Singleton
class FcmTokenRepository @Inject constructor(
    private val authRepository: AuthRepository,
) {

    private val scope: CoroutineScope = createServiceScope()

    /**
     * Returns the launched Job immediately; the work runs on this class's own scope.
     */
    fun syncToken(inputToken: String? = null) = scope.launch {
        // Unauthorized sessions skip both the fetch and the upload.
        if (!authRepository.isAuthorized) return@launch

        // Use the given token if present, otherwise fetch the current one from FCM
        val tokenResult = if (inputToken != null) Result.success(inputToken) else getToken()
        tokenResult.mapCatching { token ->
            Timber.d("syncToken: token=$token")
            // getOrThrow turns a failed upload into an exception that mapCatching catches, so it
            // reaches onFailure instead of escaping the coroutine.
            authRepository.fcmToken(token = token).getOrThrow()
        }.onSuccess {
            Timber.d("syncToken: success")
        }.onFailure { e ->
            Timber.e(e, "syncToken: failed")
        }
    }
}
