/*
 * FileProvider subclass with no overrides, so it behaves exactly as FileProvider.
 */
package com.sp.shuftipro_sdk

import androidx.core.content.FileProvider

class MyFileProvider : FileProvider() {
    
}
