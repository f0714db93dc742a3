/*
 * Common contract for checking, requesting and explaining a runtime permission.
 */
package com.daltevo.util.permissions

interface PermissionDelegate {
    fun hasPermission(): Boolean

    fun requestPermission()

    fun shouldShowRationale(): Boolean
}
