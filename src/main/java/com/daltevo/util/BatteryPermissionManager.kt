/*
 * Checks and requests the app's exemption from battery optimizations. checkBatteryPermission first
 * asks PowerManager through isIgnoringBatteryOptimizations. It opens the system exemption request
 * for this package only when the app is not yet exempt, so calling it once exempt does nothing.
 */
package com.daltevo.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings

object BatteryPermissionManager {

    fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

    /**
     * Asks the system to exempt the app from battery optimizations, unless it already is.
     */
    @SuppressLint("BatteryLife")
    fun checkBatteryPermission(context: Context) {
        if (isIgnoringBatteryOptimizations(context)) return
        context.startActivity(
            Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                .setData(Uri.parse("package:${context.packageName}"))
        )
    }
}
