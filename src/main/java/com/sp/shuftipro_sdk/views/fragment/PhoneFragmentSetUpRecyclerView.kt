package com.sp.shuftipro_sdk.views.fragment

import app.support.CountryFlags
import com.sp.shuftipro_sdk.models.PhoneCountryModel
import com.sp.shuftipro_sdk.utilities.SPUtils

private const val TAG = "PhoneFragment"

/**
 * Handles a country picked from the list: closes the sheet and shows its code, flag and example number.
 */
private fun PhoneFragment.countrySelected(): (PhoneCountryModel) -> Unit =
    { countryModel ->
        SPUtils.printLog(TAG, countryModel.toString())
        bottomSheetDialog.dismiss()
        val flag: String? = CountryFlags.countryCodeToFlag(countryModel.iso.orEmpty())
        binding.tvHeading.setText("+" + countryModel.phonecode)
        binding.tvFlag.setText(flag)
        binding.etPhoneNumber.hint = countryModel.example_number
    }
