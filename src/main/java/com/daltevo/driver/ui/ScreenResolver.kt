package com.daltevo.driver.ui

import com.daltevo.core.data.AuthRepository
import com.daltevo.core_api.common.Status
import com.daltevo.driver.ui.MainActivity.Screen
import com.daltevo.util.BatteryPermissionManager
import com.daltevo.util.permissions.hasPermission

/**
 * Проверка авторизации и навигация в зависимости от состояния.
 */
internal class ScreenResolver(private val activity: MainActivity) {

    /**
     * Определить какой экран показывать по состоянию авторизации и регистрации.
     *
     * @param authState состояние авторизации
     * @param currentStatus текущий статус водителя, может быть null
     * @return Screen куда переходить
     */
    suspend fun resolve(authState: AuthRepository.AuthState, currentStatus: Status?): Screen {
        // Branch order matters. Authorization is checked first, and currentStatus is read only for
        // users who are authorized but not registered.
        return when {
            // 1: Не авторизован → показать экран логина
            !authState.isAuthorized -> Screen.LOGIN
            // 2: Авторизован, но не зарегистрирован
            !authState.isRegistered -> {
                // Проверяем статус водителя
                return when (currentStatus) {
                    // While the status is unknown, neither the permission checks nor the
                    // registration screen are reached.
                    null -> Screen.STATUS // статус ещё неизвестен
                    // Статус: МОДЕРАЦИЯ
                    Status.MODERATION_PENDING -> {
                        // Нет разрешения на уведомления?
                        if (!activity.hasPermission("android.permission.POST_NOTIFICATIONS")) {
                            Screen.ONBOARDING_NOTIFICATIONS
                        } else {
                            Screen.MODERATION
                        }
                    }
                    //3
                    Status.GO_TO_OFFICE -> {
                        if (!activity.hasPermission("android.permission.POST_NOTIFICATIONS")) {
                            Screen.ONBOARDING_NOTIFICATIONS
                        } else {
                            Screen.OFFICE
                        }
                    }
                    // 4
                    else -> Screen.REGISTRATION
                }
            }
            // 5: Зарегистрирован → запросить permissions
            else -> {
                // Registered users need fine location, exemption from battery optimization, and
                // notifications. If any one is missing, they go to the full ONBOARDING flow, not
                // the permissions-only one.
                val hasLocation = activity.hasPermission("android.permission.ACCESS_FINE_LOCATION")
                val hasBattery =
                    BatteryPermissionManager.isIgnoringBatteryOptimizations(activity)
                val hasNotifications = activity.hasPermission("android.permission.POST_NOTIFICATIONS")
                // Нужны ВСЕ permissions
                val allPermissionsGranted = hasLocation && hasBattery && hasNotifications
                if (allPermissionsGranted) Screen.MAIN else Screen.ONBOARDING
            }
        }
    }
}
