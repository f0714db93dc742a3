/*
 * Sets the phone screen's default country on the fragment's views and hands the chosen values back
 * to the caller. It reads the country from the API response's request. If that country is blank,
 * it uses the device network's country, or the locale's country if that is also blank. The code is
 * matched against the bundled phone country list. The four reference holders are out-parameters:
 * the caller reads them after the call, and any holder the match does not set keeps its incoming
 * value.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.content.Context
import android.telephony.TelephonyManager
import app.support.CountryFlags
import com.sp.shuftipro_sdk.models.PhoneCountryModel
import com.sp.shuftipro_sdk.utilities.SPUtils
import kotlin.jvm.internal.Ref
import java.util.Locale

private const val TAG = "PhoneFragment"

private fun PhoneFragment.setDefaultValue(
    flag: Ref.ObjectRef<String?>, iso: Ref.ObjectRef<String?>, code: Ref.ObjectRef<String>,
    hint: Ref.ObjectRef<String>,
) {
    // Picks the country from the request, or from the network/locale when the request has none,
    // and shows its code, flag and example number.
    var countryModel: PhoneCountryModel? = null
    val phoneCountryList = SPUtils.getPhoneCountryList(requireActivity())
    // Each level is null-checked, so a missing response data, request or country skips the whole
    // method, including the view updates.
    mainViewModel.apiDataResponseModel.let { response ->
        response.data?.let { responseModel ->
            responseModel.request?.let { requestModel ->
                requestModel.country?.let { requestCountry ->
                    if (requestCountry.isNotEmpty()) {
                        SPUtils.printLog(TAG, "country is not empty $requestCountry")
                        for (countryData in phoneCountryList) {
                            // Only the request side is lowercased, so "PK" matches a list entry
                            // whose iso is "pk"; list entries must hold lowercase codes.
                            if (countryData.iso == requestCountry.lowercase(Locale.ROOT)) {
                                countryModel = countryData
                                break
                            }
                        }
                        countryModel?.let {
                            iso.element = it.iso
                            // Appends rather than replaces, so a caller's prefix stays: "+" with
                            // phonecode "92" becomes "+92".
                            code.element += it.phonecode
                            hint.element = it.example_number
                            SPUtils.printLog(
                                TAG,
                                "country model is not null ${countryModel?.phonecode}"
                            )
                        }
                    } else {
                        SPUtils.printLog(TAG, "country is empty")
                        val telephonyManager =
                            requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        // Network country ISO code
                        var countryCode: String = telephonyManager.networkCountryIso
                        // If the network country ISO code is not available, fall back to system locale
                        if (countryCode.isEmpty()) {
                            // Used only when the network reports an empty ISO.
                            countryCode =
                                requireActivity().resources.configuration.locale.country
                        }
                        SPUtils.printLog(TAG, "telephny country code $countryCode")
                        for (countryData in phoneCountryList) {
                            if (countryData.iso == countryCode.lowercase(Locale.ROOT)) {
                                countryModel = countryData
                                break
                            }
                        }
                        SPUtils.printLog(
                            TAG, "country empty case telephony model $countryModel"
                        )
                        countryModel?.let {
                            iso.element = it.iso
                            code.element += it.phonecode
                            hint.element = it.example_number
                        }
                    }
                    // If no country matched, iso keeps the caller's value, so the flag comes from
                    // that value; a null iso is passed as an empty string.
                    flag.element =
                        CountryFlags.countryCodeToFlag(iso.element.orEmpty())
                    binding.tvHeading.setText(code.element)
                    binding.tvFlag.setText(flag.element)
                    binding.etPhoneNumber.hint = hint.element
                }
            }
        }
    }
}
