package com.daltevo.driver.ui.registration

import android.Manifest
import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.daltevo.driver.R
import com.daltevo.driver.start.AppRunner
import com.daltevo.driver.start.Operator
import com.daltevo.driver.start.Phone
import com.daltevo.driver.ui.registration.domain.kyc
import com.daltevo.driver.ui.registration.domain.smallPicture
import com.daltevo.driver.ui.registration.domain.upload
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The registration chat from the start against the driver stand-in: welcome, permissions, KYC (the SDK against the KYC
 * stand-in, declined, then tried again and accepted), licence, car, the seven photos and finish, after which the
 * driver's status routes to moderation. The system's permission dialog, the camera and the gallery are the host's:
 * they answer as the system would.
 */
@RunWith(AppRunner::class)
class RegistrationChatTest {

    private val phone = Phone()

    private fun see(text: String) = phone.until(text)

    /** The driver allows [permission], the one the app asked for, in the system's dialog. */
    private fun allow(permission: String) {
        phone.pass(800)
        assertEquals(permission, phone.asked.last().getStringArrayExtra(PERMISSIONS)!!.single())
        phone.command("allow")
        phone.pass(800)
    }

    /**
     * The KYC SDK the chat's [action] starts: the consent, then a photo of the face uploaded ([picture], else a sharp
     * one); the stand-in's verdict shows and Proceed hands it to the chat.
     */
    private fun verify(action: String, picture: String = "") {
        phone.command("tap $action")
        phone.until("Agree and continue")
        phone.command("tap #checkBox")
        phone.command("tap Agree and continue")
        phone.until("Upload a file")
        phone.command("tap Upload a file")
        phone.until("Choose a clear picture")
        phone.upload(picture)
        phone.until("Proceed", seconds = 30)
        phone.command("tap Proceed")
        phone.pass(1500)
    }

    private val destination get() = Navigation.findNavController(phone.top, R.id.navHostFragment).currentDestination?.id

    /** [gesture] on a message opens [screen]; back returns to the chat. */
    private fun opens(screen: Int, gesture: () -> Unit) {
        gesture()
        phone.pass(800)
        assertEquals(screen, destination)
        phone.command("back")
        phone.pass(500)
        assertEquals(R.id.registration, destination)
    }

    /** The message views in the chat, oldest first, that hold a view [id]. */
    private fun messages(id: Int): List<View> {
        val list = phone.top.findViewById<RecyclerView>(R.id.recyclerView)!!
        return (0 until list.childCount).map(list::getChildAt).filter { it.findViewById<View>(id) != null }
    }

    private fun pick(item: String) {
        phone.command("tap #actionButton")
        phone.pass(1500)
        phone.command("tap $item")
        phone.pass(1500)
        see(item)
    }

    private fun type(text: String) {
        phone.command("tap #actionButton")
        phone.pass(800)
        phone.command("type #input $text")
        phone.command("tap #goButton")
        phone.pass(1500)
        see(text)
    }

    private fun date() {
        phone.command("tap #actionButton")
        phone.pass(800)
        phone.command("tap #goButton")
        phone.pass(1500)
    }

    @Test
    fun aNewDriverRegistersThroughTheChatAndIsSentToModeration() {
        phone.launch()
        phone.signIn("7501700001")
        see("Let's start")
        opens(R.id.tutorial) { phone.command("tap #imageView") }
        phone.command("tap Let's start")
        phone.pass(800)

        phone.command("tap #actionButton")
        allow(Manifest.permission.POST_NOTIFICATIONS)
        see("Allow camera access")
        phone.command("tap #actionButton")
        allow(Manifest.permission.CAMERA)

        kyc.call("POST", "/office", """{"services":["face"]}""") // the client's back office asks for the face alone
        verify("Verify me", "${smallPicture()}") // under the stand-in's smallest side: declined
        see("Image too small. Identity verification failed.")
        // A long press on the bot's message with its own text opens it in the log sheet.
        opens(R.id.log) { messages(R.id.messageLabel).last().performLongClick() }
        verify("Try again")
        kyc.call("POST", "/office", "{}")

        see("Which region do you work in?")
        pick("Erbil")
        // The stand-in rejects a number that is too long: the step stays and shows its error.
        phone.command("tap #actionButton")
        phone.pass(800)
        phone.command("type #input ${"9".repeat(101)}")
        phone.command("tap #goButton")
        phone.pass(1500)
        see("Enter a value of 1 to 100 characters")
        phone.command("clear #input")
        phone.command("type #input LN-700001")
        phone.command("tap #goButton")
        phone.pass(1500)
        see("When was your driving license issued?")
        date()
        see("Which car do you drive?")
        pick("Kia")
        pick("Sportage") // the models of the mark picked
        pick("2020")
        pick("Silver")
        type("12 A 34567")
        date()

        repeat(7) { photo ->
            phone.command(if (photo == 0) "tap #actionButton" else "tap #galleryButton")
            phone.pass(500)
            phone.command("pick") // the camera writes a picture where the app asked; the gallery hands one back
            phone.pass(800)
            phone.command("tap #doneButton")
            phone.pass(2000)
        }
        // The photo viewer opens from the last photo sent.
        opens(R.id.photo) { messages(R.id.imageView).last().findViewById<View>(R.id.imageView)!!.performClick() }
        // Each photo was uploaded and saved on the car.
        val driver = Regex("\\{\"id\":\\d+,\"phone\":\"9647501700001\".*?\"car\":\\{(.*?)\\}").find(Operator().call("GET", "/state"))!!
        assertEquals(driver.value, 7, Regex("Photo\\w*Id\":\\d+").findAll(driver.groupValues[1]).count())
        phone.command("tap Finish")
        phone.until("Under review")
        // The stand-in's answer routes the driver out of the chat to moderation.
        assertTrue(Operator().call("GET", "/state").contains(""""phone":"9647501700001","status":"MODERATION_PENDING""""))
        val screen = phone.screen()
        assertTrue(screen, !screen.contains("Finish") && !screen.contains("Registration"))
    }

    private companion object {
        const val PERMISSIONS = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
    }
}
