/*
 * Declares a view model with no state or behaviour of its own.
 */
package com.sp.shuftipro_sdk.viewModels

import androidx.lifecycle.ViewModel

class ConsentViewModel : ViewModel() {
}
