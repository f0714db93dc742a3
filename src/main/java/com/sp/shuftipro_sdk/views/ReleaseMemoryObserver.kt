package com.sp.shuftipro_sdk.views

class ReleaseMemoryObserver(private val activity: ShuftiProMainActivity) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Null or non-Boolean values throw here; only true releases memory.
        if (p1 as Boolean) {
            activity.releaseMemory()
        }
    }
}
