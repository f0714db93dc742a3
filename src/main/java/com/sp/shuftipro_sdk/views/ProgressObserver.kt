/*
 * Shows an integer progress as "N %" in the caption; null and values above 100 are ignored.
 */
package com.sp.shuftipro_sdk.views

class ProgressObserver(private val activity: ShuftiProMainActivity) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        (value as Int?)?.let {
            if (it <= 100) {
                activity.binding.captionText.text = "$it %"
            }
        }
    }
}
