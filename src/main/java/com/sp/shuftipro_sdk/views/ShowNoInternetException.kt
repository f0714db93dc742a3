/*
 * After a 500 ms pause, replaces the view model's exception state with a default ExceptionModel;
 * it must be called from a coroutine.
 */
package com.sp.shuftipro_sdk.views

import com.sp.shuftipro_sdk.models.ExceptionModel
import kotlinx.coroutines.delay

internal suspend fun ShuftiProMainActivity.showNoInternetException() {
    delay(500)
    viewModel.isException = ExceptionModel()
}
