/*
 * Holds the log tag that the MainViewModel extension functions pass to SPUtils.printLog.
 */
package com.sp.shuftipro_sdk.viewModels

internal val TAG = "MainViewModel"
