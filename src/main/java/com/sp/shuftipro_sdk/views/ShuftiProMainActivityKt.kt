/*
 * Defines the module-internal log tag that BackSideProofsCallback passes to SPUtils.printLog.
 */
package com.sp.shuftipro_sdk.views

internal const val TAG : String = "ShuftiProMainActivity"
