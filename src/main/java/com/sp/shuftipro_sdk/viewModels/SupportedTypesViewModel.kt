package com.sp.shuftipro_sdk.viewModels

import androidx.lifecycle.ViewModel

/**
 * Holds no state or behaviour; it only gives screens a view model.
 */
class SupportedTypesViewModel : ViewModel()
