/*
 * Pairs a status flag with a type string, defaulting to false and empty.
 */
package com.sp.shuftipro_sdk.models

data class ExceptionModel(
    var status: Boolean = false,
    var type: String = "",
)
