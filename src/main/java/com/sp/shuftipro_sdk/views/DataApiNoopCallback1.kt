/*
 * A do-nothing zero-argument callback, for use wherever a () -> Unit is required.
 */
package com.sp.shuftipro_sdk.views

internal object DataApiNoopCallback1 : () -> Unit {
    override fun invoke() {
    }
}
