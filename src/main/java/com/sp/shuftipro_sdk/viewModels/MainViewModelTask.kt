/*
 * Runnable that calls getVerificationStatusApi on the given MainViewModel when fromClass is 0; any
 * other value runs nothing.
 */
package com.sp.shuftipro_sdk.viewModels

class MainViewModelTask(private val instance: Any?, private val fromClass: Int) : Runnable {
    override fun run() {
        when (fromClass) {
            0 -> {
                (instance as MainViewModel).getVerificationStatusApi()
            }
        }
    }

}
