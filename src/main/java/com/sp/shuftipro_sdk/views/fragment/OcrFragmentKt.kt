/*
 * A log tag scoped to this file, so the same name can be declared in other files of the package.
 */
package com.sp.shuftipro_sdk.views.fragment

private const val TAG : String = "OcrFragment"
