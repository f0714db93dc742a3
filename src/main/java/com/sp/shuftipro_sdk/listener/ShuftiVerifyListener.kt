/*
 * Callback interface through which verification results arrive as a key-value map.
 */
package com.sp.shuftipro_sdk.listener

interface ShuftiVerifyListener {
    fun verificationStatus(responseSet: Map<String, Any>)
}
