/*
 * Calls the activity's releaseMemory on true; false does nothing and null fails the cast.
 */
package com.sp.shuftipro_sdk.views

class ReleaseMemoryObserver(private val activity: ShuftiProMainActivity) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        if (value as Boolean) {
            activity.releaseMemory()
        }
    }
}
