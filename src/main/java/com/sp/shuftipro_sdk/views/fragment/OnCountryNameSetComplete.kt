package com.sp.shuftipro_sdk.views.fragment

/**
 * Runs once the back-side answers for a newly picked country are in: the supported-types list is
 * redrawn with them.
 */
internal fun onCountryNameSetComplete(fragment: SupportedTypesFragment) {
    fragment.mainViewModel.backSideProofsRequiredLiveData.postValue(fragment.mainViewModel.backSideProofsRequired)
}
