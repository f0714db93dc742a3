/*
 * Builds a JSON crash report when an uncaught exception reaches this handler. The report holds the
 * thread name, the exception message, the top stack frame, device and SDK details and
 * DataClass.reference. It then launches a coroutine in the view model's scope that passes the
 * report, converted with SPUtils.jsonToGson, to the repository's retryService along with the
 * crash-report LiveData.
 */
package com.sp.shuftipro_sdk.viewModels

import androidx.lifecycle.viewModelScope
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.utilities.SPUtils
import kotlinx.coroutines.launch
import org.json.JSONObject

class CrashReportHandler constructor(private var model: MainViewModel)
    : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, e: Throwable) {
        // SDK version and SDK type are joined by a single space and stored as one field.
        val sdkInfo =
            SPUtils.initiatedSdkVersion().toString() + " " + SPUtils.initiatedSdkType().toString()

        val crashPath = e.stackTrace[0].toString()

        val crashObject = JSONObject()
        crashObject.put("exceptionClass", SPUtils.isExceptionFromLibrary(e))
        crashObject.put("threadName", thread.name)
        crashObject.put("reference", DataClass.reference)
        crashObject.put("message", e.message)
        crashObject.put("crashPath", crashPath)
        crashObject.put("deviceInfo", SPUtils.getDeviceInformation())
        crashObject.put("SDKVersion", sdkInfo)
        crashObject.put("timeStamp", SPUtils.getCurrentTimeStamp())

        model.viewModelScope.launch {
            model.repository.retryService(
                SPUtils.jsonToGson(
                    crashObject
                ), model._postCrashReportResponse
            )
        }
    }
}
