/*
 * Runnable that shows the error layout animation for errorText, passing the fragment's previous
 * error.
 */
package com.sp.shuftipro_sdk.views.fragment

class SetErrorLayoutAnimationTask(private val fragment: AutoCaptureFragment, val errorText: String) : Runnable {
    override fun run() {
        fragment.setErrorLayoutAnimation(errorText, fragment.previousError)
    }
}
