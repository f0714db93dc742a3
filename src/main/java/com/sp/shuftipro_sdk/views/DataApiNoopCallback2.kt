/*
 * A second do-nothing zero-argument callback object with the same empty body.
 */
package com.sp.shuftipro_sdk.views

internal object DataApiNoopCallback2 : () -> Unit {
    override fun invoke() {
    }
}
