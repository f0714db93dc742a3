/*
 * Applies the verification-data result to the main screen. On Success it stores the payload,
 * translations and pending steps in the view model, rebuilds the service list in sortedArray
 * order, and fills the title, subtitle and selected country from the translations. If no consent
 * dialog exists yet, it shows one and sets back-side proofs. A pending language change re-reads
 * the layout direction, pops the back stack and reopens the consent dialog. On Error it marks the
 * failure, logs and toasts it, and returns the message as a map through the result callback.
 */
package com.sp.shuftipro_sdk.views

import android.text.TextUtils
import android.widget.Toast
import app.support.SocketIOManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.models.ExceptionModel
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData
import com.sp.shuftipro_sdk.utilities.SPUtils
import org.json.JSONObject
import java.util.Locale

class VerificationResultObserver(private val activity: ShuftiProMainActivity) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // The when subject casts once, so a null or non-wrapper value throws here.
        when (val verificationPlatformApiResponse = value as ShuftiResult<*>) {
            is ShuftiResult.Loading -> {
                activity.viewModel.showLoading(true)
            }

            is ShuftiResult.Success -> {
                activity.viewModel.showFooter(true)
                // Only the pending steps are sent to the socket log, not the whole payload, or an
                // empty JSON object when data or its steps are null.
                SocketIOManager.socketActions.sendDetailedLog(
                    "SPMOB44",
                    JSONObject(Gson().toJson((verificationPlatformApiResponse.data as VerificationData).data?.pendingSteps ?: JsonObject())).toString()
                )
                activity.viewModel.apiDataResponseModel =
                    verificationPlatformApiResponse.data as VerificationData
                (verificationPlatformApiResponse.data as VerificationData).data?.let { antiFraudPlatform ->
                    activity.viewModel.translations = antiFraudPlatform.translations
                    // Pending steps must be present whenever data is; a null value throws here and
                    // stops the rest of the success handling.
                    activity.viewModel.pendingSteps = antiFraudPlatform.pendingSteps!!
                    antiFraudPlatform.services?.let { apiServices ->
                        val sortedServices =
                            apiServices.filter { it in activity.viewModel.sortedArray }
                                .sortedBy {
                                    // Services missing from sortedArray are filtered out first, so
                                    // indexOf never yields -1. For example, sortedArray [a, b, c]
                                    // with services [c, x, a] gives [a, c].
                                    activity.viewModel.sortedArray.indexOf(
                                        it
                                    )
                                }
                        activity.binding.titleText.text = SPUtils.fetchPhraseAgainstID(
                            activity.viewModel.translations,
                            "2333"
                        )
                        activity.binding.subtitleText.text =
                            SPUtils.fetchPhraseAgainstID(activity.viewModel.translations, "1118")
                        // Clearing first stops services from keeping entries from an earlier
                        // response when this result arrives again.
                        activity.viewModel.services.clear()
                        activity.viewModel.services.addAll(sortedServices)
                        activity.viewModel.tempServices.addAll(sortedServices)
                        // The first sorted service becomes current, so the sorted list must hold
                        // at least one entry.
                        activity.viewModel.currentService.value = activity.viewModel.services[0]
                        activity.binding.toolbar.setViewModel(activity.viewModel)
                    }
                    antiFraudPlatform.request?.country?.let {
                        // The request's country code is matched case-insensitively against
                        // allowedCountries' iso values, so "de" matches "DE". The match's
                        // phraseId, as text, is then looked up in the translations. With no match,
                        // the lookup uses the text "null".
                        val countryId =
                            antiFraudPlatform.allowedCountries.find { country ->
                                country.iso.equals(
                                    it,
                                    true
                                )
                            }?.phraseId.toString()
                        activity.viewModel.selectedCountry =
                            SPUtils.fetchPhraseAgainstID(
                                activity.viewModel.translations,
                                countryId
                            )
                        // The raw code from the request is kept, not the matched iso value, so its
                        // case is as received.
                        activity.viewModel.selectedCountryCode = it
                    }
                    // The consent dialog and back-side proofs are set up only while
                    // consentDialogFragment is still null.
                    if (activity.consentDialogFragment == null) {
                        activity.showConsentDialog(false)
                        activity.setBackSideProofs()
                    }
                }
                // After a language switch, the toolbar and footer take their direction from the
                // default locale, so a right-to-left locale flips them. The current destination is
                // then popped and the consent dialog is reopened with true.
                if (activity.viewModel.languageChange) {
                    activity.binding.toolbar.rootLayout.layoutDirection =
                        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                    activity.binding.footer.root.layoutDirection =
                        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                    activity.navController.popBackStack()
                    activity.showConsentDialog(true)
                    activity.viewModel.isConsentDialogPopup.value = null
                    // The invalidate calls make the toolbar and footer redraw with the new layout
                    // direction.
                    activity.binding.toolbar.rootLayout.invalidate()
                    activity.binding.footer.root.invalidate()
                }
            }

            is ShuftiResult.Error -> {
                activity.viewModel.showLoading(false)
                val exceptionModel = verificationPlatformApiResponse.exception
                activity.viewModel.isException =
                    ExceptionModel(true, "VERIFICATION_DATA")
                SocketIOManager.socketActions.sendDetailedLog(
                    "SPMOB44",
                    JSONObject(Gson().toJson(exceptionModel)).toString()
                )
                SPUtils.printLog(TAG, exceptionModel.message.toString())
                Toast.makeText(activity, exceptionModel.message, Toast.LENGTH_SHORT).show()
                // This relies on the exception message holding JSON text that jsonToHashMap turns
                // into the map passed to the result callback.
                activity.viewModel.onResultCallback(SPUtils.jsonToHashMap(exceptionModel.message.toString()))
            }
        }
    }
}
