/*
 * Runs whole profile flows against a launched app: each test signs a fresh driver in through
 * Phone, opens the profile from the main screen, then drives the screens with text commands. Each
 * test checks what the screen shows (phone.until, phone.screen), the driver record in the text
 * operator.call returns for GET /state (read through driver), and the intents the app started
 * (phone.asked). Every test uses its own number, so one test's records never match another test's
 * lookup. Payment results are posted through operator.call partway through a flow.
 */
package com.daltevo.driver.ui.profile

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.PowerManager
import android.provider.ContactsContract.CommonDataKinds.Phone as Contacts
import android.provider.ContactsContract
import android.provider.Settings
import android.view.View
import com.daltevo.core_ui.widget.AvatarButton
import com.daltevo.driver.BuildConfig
import com.daltevo.driver.R
import com.daltevo.driver.start.AppRunner
import com.daltevo.driver.start.Operator
import com.daltevo.driver.start.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The profile's jobs from the start against the driver stand-in: an active driver with a licence and a car
 * (the back office's record, set by the operator) opens the profile from the main screen's avatar button.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class ProfileJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val operator = Operator()

    private fun profile(number: String): Phone {
        // Granted before launch, together with the battery-optimisation exemption below, so no
        // prompt stands between sign-in and the profile; the camera test takes CAMERA back itself.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        // The record gets the licence names and the car that the profile, licence and car screens
        // later show; 964 is prefixed to the number here and in driver.
        operator.driver("964$number", "SUCCESS")
        // The names are the KYC provider's reading, which no screen of the app sets.
        operator.call("POST", "/driver", """{"phone":"964$number","status":"SUCCESS","license":{"firstName":"Aram","lastName":"Karim"},""" +
            """"car":{"markId":2,"modelId":21,"yearId":2124,"colorId":1,"licensePlate":"22 A 12345"}}""")
        val phone = Phone()
        phone.launch()
        phone.signIn(number)
        // startOrdersButton marks the main screen after sign-in, and logoutButton marks the opened
        // profile.
        phone.until("#startOrdersButton")
        phone.command("tap #avatarButton")
        phone.until("#logoutButton")
        return phone
    }

    /**
     * Finds this driver's record in the state text, from its id and phone to the end of its car
     * object; the lazy .*? stops at the first car key and [^}]* at the first closing brace.
     * Returns null once the driver is gone, which the delete test relies on.
     */
    private fun driver(number: String) = Regex("\"id\":\\d+,\"phone\":\"964$number\".*?\"car\":\\{[^}]*\\}").find(operator.call("GET", "/state"))?.value

    private fun assertShows(phone: Phone, vararg texts: String) {
        for (text in texts) phone.until(text)
    }

    @Test
    fun profileShowsTheDriverCopiesTheIdDialsSupportOpensLanguageAndLogsOut() {
        val phone = profile("7501900001")
        // The id is read off the screen first, so the clipboard can be compared with it after
        // tapping idButton.
        val id = Regex("RGD-\\d+").find(phone.screen())!!.value
        assertShows(phone, "Aram Karim", "Kia Cerato • 22 A 12345", BuildConfig.VERSION_NAME)
        phone.command("tap #idButton")
        assertEquals(id, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        phone.command("tap Support")
        assertEquals(Intent.ACTION_DIAL, phone.asked.last().action)
        // The dial intent's data is tel: followed by the office_phone string from the core_ui
        // resources.
        assertEquals("tel:" + app.getString(com.daltevo.core_ui.R.string.office_phone), phone.asked.last().dataString)
        phone.command("tap Language")
        assertShows(phone, "Select language", "Kurdish")
        phone.command("back")
        phone.command("tap #logoutButton")
        phone.command("tap \"Log out\"")
        // Two seconds for the logout to finish before the sign-in input is expected.
        phone.pass(2000)
        assertShows(phone, "#textInput")
        // The next launch starts at sign-in again: the phone kept no session.
        phone.command("back")
        // After leaving with back, a new launch must land on sign-in again.
        phone.launch()
        assertShows(phone, "#textInput")
    }

    @Test
    fun deletingTheAccountRemovesTheDriverOnTheServerAndReturnsToSignIn() {
        val phone = profile("7501900002")
        // The record exists before deletion and driver returns null afterwards, so the deletion
        // reached the state.
        assertNotNull(driver("7501900002"))
        phone.command("tap #deleteButton")
        phone.command("tap Delete")
        phone.pass(2000)
        assertShows(phone, "#textInput")
        assertNull(driver("7501900002"))
    }

    @Test
    fun anAvatarFromTheGalleryIsCroppedUploadedShownAndDeletedAndARefusedCameraLeadsToTheSettings() {
        val phone = profile("7501900003")
        // The avatar shows once the profile has loaded.
        for (tick in 1..60) if (phone.top.findViewById<View>(R.id.avatarButton)!!.isShown) break else phone.pass(250)
        phone.command("tap #avatarButton")
        phone.command("tap \"Select photo\"")
        phone.command("pick")
        phone.pass(1500)
        assertShows(phone, "#cancelButton", "#doneButton")
        phone.command("tap #doneButton")
        phone.pass(3000)
        // photoId is read from the record after Done, and the shown avatarUrl must end with
        // /files/ followed by that id.
        val photo = Regex("\"photoId\":(\\d+)").find(driver("7501900003")!!)
        assertNotNull("no avatar on the server", photo)
        val url = phone.top.findViewById<AvatarButton>(R.id.avatarButton)!!.avatarUrl
        assertTrue("shown: $url", url!!.endsWith("/files/" + photo!!.groupValues[1]))

        phone.command("tap #avatarButton")
        phone.command("tap Delete")
        phone.pass(2000)
        // After deletion, the record holds photoId null and the button shows no URL.
        assertTrue(driver("7501900003")!!.contains("\"photoId\":null"))
        assertTrue(phone.top.findViewById<AvatarButton>(R.id.avatarButton)!!.avatarUrl.isNullOrBlank())

        // The permission profile granted is revoked here, so taking a photo asks again.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA) // taken back in the phone's settings meanwhile
        phone.command("tap #avatarButton")
        phone.command("tap \"Take photo\"")
        phone.command("deny") // refused for good (the phone won't ask again): only the app's settings can grant it
        phone.pass(500)
        // After a permanent refusal, the last intent the app starts opens the app details
        // settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, phone.asked.last().action)
    }

    @Test
    fun balanceShowsTheTotalAndTheDaysHistoryAndPullToRefreshReloadsThem() {
        val phone = profile("7501900004")
        phone.command("tap Balance")
        // A new driver starts at 0 with an empty history.
        assertShows(phone, "0 IQD", "No transactions yet")
        // A FIB deposit the driver leaves before the bank has paid it; the bank's payment lands later, and the
        // balance screen, back on top, is not told.
        phone.command("tap #depositButton")
        phone.command("tap FIB")
        phone.command("tap Confirm")
        phone.command("type #amountInput 7000")
        phone.command("tap #actionButton")
        phone.pass(1500)
        phone.command("back")
        phone.pass(1500)
        // The transaction id is the last path segment of the last intent's data; posting PAID for
        // it changes the state while the balance screen stays as it was, so only the refresh shows
        // it.
        operator.call("POST", "/paid", """{"transactionId":${phone.asked.last().dataString!!.substringAfterLast('/')},"status":"PAID"}""")
        phone.pass(1000)
        phone.command("swipe #refreshLayout down")
        phone.pass(2000)
        // Today's date in UTC, as LocalDate.toString prints it, must appear once refreshed.
        assertShows(phone, "7,000 IQD", java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString(), "Total: 7,000 IQD")
        assertFalse(phone.screen().contains("No transactions yet"))
    }

    @Test
    fun aFibDepositBelowTheMinimumIsRefusedThenPaidByThePushedStatusAndAWithdrawalFollows() {
        val phone = profile("7501900005")
        phone.command("tap Balance")
        phone.command("tap #depositButton")
        phone.command("tap FIB")
        phone.command("tap Confirm")
        // 500 is below the 1,000 minimum named in the message that follows.
        phone.command("type #amountInput 500")
        phone.command("tap #actionButton")
        assertShows(phone, "The smallest deposit is 1,000 IQD\n") // the whole line: the amount names its currency once
        phone.command("clear #amountInput")
        phone.command("type #amountInput 5000")
        phone.command("tap #actionButton")
        phone.pass(1500)
        val page = phone.asked.last().dataString!!
        // The last intent opens the payment page; its last path segment is the transaction id
        // posted as PAID below.
        assertTrue(page, page.startsWith("https://driver-api.service.example/pay/"))
        assertShows(phone, "Connecting to the bank")
        operator.call("POST", "/paid", """{"transactionId":${page.substringAfterLast('/')},"status":"PAID"}""")
        phone.pass(2500)
        // No refresh here: the paid status alone brings the balance to 5,000 and offers
        // Withdrawal.
        assertShows(phone, "5,000 IQD", "Withdrawal")

        phone.command("tap Withdrawal")
        phone.command("type #amountInput 2000")
        phone.command("tap #actionButton")
        phone.pass(2000)
        // 5,000 minus the 2,000 withdrawn.
        assertShows(phone, "3,000 IQD")
    }

    @Test
    fun aFastPayDepositLeftUnpaidInThePaymentAppIsAborted() {
        val phone = profile("7501900006")
        phone.command("tap Balance")
        phone.command("tap #depositButton")
        phone.command("tap FastPay")
        phone.command("tap Confirm")
        phone.command("type #amountInput 5000")
        phone.command("tap #actionButton")
        phone.pass(1500)
        val pay = phone.asked.last()
        // The payment app is asked through its own action with the amount as a string extra;
        // ORDER_ID is the transaction id the state records as PENDING.
        assertEquals("com.fastpay.payment.PAY", pay.action)
        assertEquals("5000", pay.getStringExtra("AMOUNT"))
        val payment = "\"transactionId\":${pay.getStringExtra("ORDER_ID")},\"type\":\"FAST_PAY\",\"status\":"
        assertTrue(operator.call("GET", "/state").contains(payment + "\"PENDING\""))
        // The payment app comes back with no result: the deposit is aborted on the server.
        shadowOf(phone.top).receiveResult(pay, Activity.RESULT_CANCELED, null)
        // After the cancelled result, the same payment's status in the state must read ERROR.
        phone.pass(1500)
        assertTrue(operator.call("GET", "/state").contains(payment + "\"ERROR\""))
    }

    @Test
    fun carEditsThroughTheSelectScreensAreKeptUntilDoneSavesThem() {
        val phone = profile("7501900007")
        phone.command("tap \"Driving license\"")
        phone.pass(1000)
        assertShows(phone, "Aram", "Karim")
        phone.command("back")
        phone.command("tap Car")
        phone.pass(1000)
        assertShows(phone, "Kia", "Cerato", "2024", "White", "22 A 12345")
        phone.command("tap #colorItem")
        phone.pass(1000)
        phone.command("tap Red")
        phone.pass(500)
        assertShows(phone, "Red")
        // Picking a colour only changes the screen: the record keeps colorId 1 until Done and
        // holds 5 afterwards.
        assertTrue(driver("7501900007")!!.contains("\"colorId\":1,"))
        phone.command("tap #doneButton")
        phone.pass(1500)
        assertTrue(driver("7501900007")!!.contains("\"colorId\":5,"))
        assertShows(phone, "Kia Cerato • 22 A 12345")
    }

    @Test
    fun anInviteGoesToAChosenContactAsAnSmsWithTheAppsLink() {
        // Registered before the app launches, so the invite screen's contacts query is answered by
        // ContactsStandIn.
        Robolectric.setupContentProvider(ContactsStandIn::class.java, ContactsContract.AUTHORITY)
        val phone = profile("7501900008")
        phone.command("tap \"Invite friends\"")
        phone.pass(1500)
        assertShows(phone, "Dara Aziz", "+964 750 111 2233")
        phone.command("tap #inviteButton")
        phone.pass(1000)
        val sms = phone.asked.last()
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        // The contact's number goes into smsto: with its spaces removed, and the body carries the
        // licence first name and the store link.
        assertEquals("smsto:+9647501112233", sms.dataString)
        assertEquals("Aram invites you to drive with Daltevo: https://play.google.com/store/apps/details?id=ku.daltevo.driver", sms.getStringExtra("sms_body"))
    }

    @Test
    fun vendorsListTheServersFastPayShowroomsAndOpenTheMapTab() {
        val phone = profile("7501900009")
        phone.command("tap Vendors")
        // Waits for the list from the server before the other entries are checked.
        phone.until("FastPay Erbil")
        assertShows(phone, "FastPay Erbil", "100m Street, Erbil", "FastPay Sulaymaniyah", "FastPay Duhok", "Nohadra Street, Duhok")
        phone.command("tap Map")
        phone.pass(1000)
        // The map tab replaces the list; the maps library waits for Play services, which the host lacks, so no map is drawn.
        assertFalse(phone.screen().contains("FastPay Erbil"))
    }

    /** The phone's contacts provider, as the host stands it in: one contact with one number. */
    class ContactsStandIn : ContentProvider() {
        override fun onCreate() = true
        /**
         * Answers every query, whatever the uri, projection or selection, with one row of id, name
         * and number; the write methods change nothing and return null or 0.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(arrayOf(Contacts._ID, Contacts.DISPLAY_NAME, Contacts.NUMBER)).apply { addRow(arrayOf(1, "Dara Aziz", "+964 750 111 2233")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
