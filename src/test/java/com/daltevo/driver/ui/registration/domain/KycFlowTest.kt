package com.daltevo.driver.ui.registration.domain

import android.net.ConnectivityManager
import androidx.fragment.app.FragmentActivity
import com.daltevo.driver.start.AppRunner
import com.daltevo.driver.start.Phone
import com.sp.shuftipro_sdk.views.ShuftiProMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The KYC step's jobs from the registration chat's "Verify me" against the KYC stand-in, whose back office
 * (POST /office) picks the services: consent, document type and country, the OCR form, the phone code, a retry after a
 * decline, the help, exit and no-internet dialogs, and the camera permission the step needs.
 */
@RunWith(AppRunner::class)
class KycFlowTest {

    private val phone = Phone()

    /** The code the stand-in's SMS gateway sent last. */
    private fun sms() = Regex("\"code\":\"(\\d+)\"").find(kyc.call("GET", "/otp"))!!.groupValues[1]

    private fun wrong(code: String) = code.map { '0' + (it - '0' + 1) % 10 }.joinToString("")

    @Test
    fun aRefusedStartReachesTheErrorCallbackOnlyAndTheNextStartWorks() {
        val outcomes = mutableListOf<String>()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        KycInteractor({ "en" }, { outcomes += "result" }, { outcomes += "warning" }, { outcomes += "error" })
            .start(host, "abc") // a reference id shorter than the SDK's 6 characters
        assertEquals(listOf("error"), outcomes)
        assertEquals(null, shadowOf(host).nextStartedActivity)
        // A start after the refused one goes through.
        KycInteractor({ "en" }, { outcomes += "result" }, { outcomes += "warning" }, { outcomes += "error" })
            .start(host, "drv-kyc-${System.nanoTime()}")
        assertEquals(ShuftiProMainActivity::class.java.name, shadowOf(host).nextStartedActivity?.component?.className)
        assertEquals(listOf("error"), outcomes)
    }

    @Test
    fun consentInAnotherLanguageThenTheDocumentTypeOfTheChosenCountry() {
        phone.newDriverAtKyc("7501800011", """{"document":{"supported_types":["passport","id_card","driving_license"]}}""",
            consent = false, language = "Arabic")
        assertEquals("ar", kycRequest().getString("language"))
        phone.command("tap #language_selection")
        phone.until("English")
        phone.command("tap English")
        phone.pass(2000) // the consent comes again, in English
        assertEquals("en", kycRequest().getString("language"))
        phone.command("tap #checkBox")
        phone.command("tap Agree and continue")
        phone.until("Choose your document type")
        phone.command("tap #country_selection")
        phone.command("type #et_search_bar_sheet Germany")
        phone.pass(800)
        phone.command("tap Germany")
        phone.until("Germany")
        phone.command("tap Passport")
        phone.until("Choose how to provide your Passport")
    }

    @Test
    fun theOcrFormShowsTheServersReadingAndSendsTheEditedForm() {
        phone.newDriverAtKyc("7501800012", """{"services":["document"],"document":{"supported_types":["passport"],
            "name":{"first_name":"Ali","last_name":"Hasan"},"document_number":"A1234567","gender":""}}""")
        phone.germany()
        phone.until("Upload a file")
        phone.command("tap Upload a file")
        phone.until("Choose a clear picture")
        phone.upload()
        phone.until("Check the details read from your document", seconds = 20)
        val form = phone.screen()
        assertTrue(form, form.contains("field #et_name_first_field \"Ali\"") && form.contains("field #et_doc_num_field \"A1234567\""))
        phone.command("clear #et_doc_num_field")
        phone.command("type #et_doc_num_field A7654321")
        phone.command("tap #et_gender") // not read from the document: the first tap focuses the field,
        phone.command("tap #et_gender") // the second opens the list to pick from
        phone.until("Female")
        phone.command("tap Female")
        phone.until("#et_gender \"Female")
        phone.command("tap Next")
        phone.until("Verification", seconds = 20)
        val sent = kycRequest().getJSONObject("ocr").getJSONObject("document")
        assertEquals(listOf("A7654321", "F"), listOf(sent.getString("document_number"), sent.optString("gender")))
    }

    @Test
    fun aWrongPhoneCodeShowsTheErrorThenTheRightOneEndsTheStepInTheChat() {
        phone.newDriverAtKyc("7501800013", """{"services":["phone"]}""")
        phone.command("tap Change") // the code part shows first; Change brings the number field
        phone.command("type #etPhoneNumber 7501234567")
        phone.command("tap Send code")
        phone.until("Enter the code we sent")
        val code = sms()
        phone.command("type #flexLayout ${wrong(code)}") // the first box; the focus moves on with each digit
        phone.until("Wrong code. Please try again.")
        phone.command("type #flexLayout $code")
        phone.until("Verification Successful", seconds = 30)
        phone.command("tap Proceed")
        phone.until("Which region do you work in?")
    }

    @Test
    fun aDeclineShowsItsReasonsAndTheRetryReturnsToTheDeclinedServiceAndIsAccepted() {
        phone.newDriverAtKyc("7501800015", """{"services":["document","face"],"allow_retry":"1"}""")
        phone.germanIdCardUploaded("${smallPicture()}") // the front side under the stand-in's smallest side
        val declined = phone.until("Verification not complete", seconds = 20)
        assertTrue(declined, declined.contains("text This proof did not meet the requirements"))
        phone.command("tap Cancel") // retried at the document, not at the face that comes after it
        phone.germanIdCardUploaded()
        phone.until("a picture of your face", seconds = 20)
        phone.command("tap Upload a file")
        phone.until("Choose a clear picture")
        phone.upload("${smallPicture()}")
        val retry = phone.until("Verification not complete", seconds = 20)
        // The face's reason: the SDK's reason phrases (assets/phraseIDs.json) name none, so it reads the general one.
        assertTrue(retry, retry.contains("text Face \n  text This proof did not meet the requirements"))
        phone.command("tap Cancel") // the retry screen's retry button shows phrase 289
        phone.until("Upload a file")
        phone.command("tap Upload a file")
        phone.until("Choose a clear picture")
        phone.upload()
        phone.until("Verification Successful", seconds = 30)
        phone.command("tap Proceed")
        phone.until("Which region do you work in?")
    }

    @Test
    fun aRefusedCameraKeepsTheStepFromStartingUntilItIsAllowed() {
        phone.launch()
        phone.signIn("7501800016")
        phone.chat("Let's start")
        phone.chat("Allow notifications")
        phone.command("allow")
        phone.chat("Allow camera access")
        phone.command("deny") // the chat asks again, and no KYC starts without the camera
        phone.chat("Camera access is needed")
        phone.command("allow")
        phone.chat("Verify me")
        phone.until("Agree and continue")
    }

    @Test
    fun helpIsSentThenExitCancelsTheRequestAndTheChatSaysSo() {
        phone.newDriverAtKyc("7501800017")
        phone.until("Search country")
        phone.command("tap Help")
        phone.command("tap My document is not accepted")
        phone.command("tap Send")
        phone.until("Thank you, your message has been sent.")
        phone.command("back")
        phone.until("Do you want to cancel the verification process?")
        phone.command("tap Confirm")
        phone.until("Something went wrong", seconds = 20)
        assertEquals("verification.cancelled", kycRequest().getString("event"))
    }

    @Test
    fun aLostConnectionShowsTheNoInternetDialogWhoseExitCancels() {
        phone.newDriverAtKyc("7501800018")
        phone.until("Search country")
        val manager = phone.top.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(manager).networkCallbacks.toList().forEach { it.onLost(manager.activeNetwork!!) } // the network goes
        phone.until("Slow or no internet connection found")
        phone.command("tap Exit")
        phone.until("Something went wrong", seconds = 20)
    }
}
