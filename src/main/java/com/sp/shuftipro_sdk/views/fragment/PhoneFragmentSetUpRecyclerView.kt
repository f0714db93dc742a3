package com.sp.shuftipro_sdk.views.fragment

import app.support.CountryFlags
import com.sp.shuftipro_sdk.models.PhoneCountryModel
import com.sp.shuftipro_sdk.utilities.SPUtils

/**
 * Handles a country picked from the list: closes the sheet and shows its code, flag and example number.
 */
private fun PhoneFragment.countrySelected(): (PhoneCountryModel) -> Unit =
    { countryModel ->
        SPUtils.printLog(TAG, countryModel.toString())
        bottomSheetDialog.dismiss()
        val flag: String? = CountryFlags.countryCodeToFlag(countryModel.iso)
        binding.codeText.setText("+" + countryModel.phonecode)
        binding.flagText.setText(flag)
        binding.phoneInput.hint = countryModel.example_number
    }
