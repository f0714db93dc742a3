package com.daltevo.driver.ui

import com.daltevo.driver.domain.service.DriverForegroundService

/**
 * Синхронизация FCM токена.
 */
internal class FcmTokenSyncer(private val activity: MainActivity) {

    /**
     * Синхронизировать токен ТОЛЬКО если пользователь авторизован.
     * Иначе - остановить фоновый сервис.
     */
    suspend fun sync(isAuthenticated: Boolean) {
        // On each false value, the token is not synced and the foreground service is stopped
        // instead.
        if (isAuthenticated) {
            activity.fcmTokenRepository.syncToken()
        } else {
            DriverForegroundService.stop(activity)
        }
    }
}
