/*
 * Exercises the login screen through Phone from a fresh launch in each test: a wrong code followed
 * by a resent one, a number containing 9640, the terms and privacy links opening in a WebView, and
 * the hidden server-address switch. The Operator supplies the SMS code it recorded for a number.
 */
package com.daltevo.driver.ui

import android.os.Looper
import android.webkit.WebView
import com.daltevo.driver.start.AppRunner
import com.daltevo.driver.start.Operator
import com.daltevo.driver.start.Phone
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** Sign-in from the start against the driver stand-in: the number, the code it sent, then the screen the status picks. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured as on a phone, so a tap finds the link it aims at
class SignInTest {

    private val phone = Phone()

    @Test
    fun aWrongCodeShowsTheServersErrorOnTheFieldAndTheResentCodeSignsIn() {
        phone.launch()
        phone.command("type #textInput 7501600002")
        phone.command("tap #sendButton")
        phone.until("#codeInput")
        val sent = Operator().sms("9647501600002")
        // Types whichever of 1111 and 2222 differs from the sent code, so this entry is always
        // wrong.
        phone.command("type #codeInput ${if (sent == "1111") "2222" else "1111"}")
        phone.until("text #errorLabel Wrong code")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45)) // the resend button waits 45 s
        phone.command("tap #resendButton")
        phone.pass(1500)
        // The code is read again after the resend, since the resend may issue a new one.
        phone.command("type #codeInput ${Operator().sms("9647501600002")}")
        phone.until("Registration")
    }

    @Test
    fun aNumberHoldingTheDigits9640IsSentAsTyped() {
        phone.launch()
        phone.signIn("7509640123") // the code comes from the stand-in for 9647509640123 only
        phone.until("Registration")
    }

    @Test
    fun theTermsAndPrivacyLinksOpenTheirPdfInTheViewer() {
        phone.launch()
        // Each link's text is tapped in quotes because it contains a space. The viewer must then
        // show that title and load a URL holding the PDF address in URL-encoded form.
        for ((link, pdf) in listOf("Public offer" to "public-offer.pdf", "Privacy policy" to "privacy-policy.pdf")) {
            phone.command("tap \"$link\"")
            phone.pass(500)
            val screen = phone.screen()
            assertTrue(screen, screen.startsWith("[MainActivity]\n  text $link\n"))
            val webView = phone.top.findViewById<WebView>(com.daltevo.feature_login.R.id.webView)
            assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.contains("www.example.com%2F$pdf"))
            phone.command("back")
        }
    }

    @Test
    fun sevenTapsOnTheLogoChangeTheServerAddressTheNextRequestGoesTo() {
        val requests = CopyOnWriteArrayList<String>()
        // A local HTTP server on a free port answers every path with a SUCCESS body and records
        // the method and path, so the test sees exactly which requests reach the new address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                requests += "${exchange.requestMethod} ${exchange.requestURI.path}"
                val bytes = """{"response":{"status":"SUCCESS"},"data":null}""".toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
        try {
            phone.launch()
            // Seven logo taps open the address dialog, and its Change button saves the typed base
            // URL.
            repeat(7) { phone.command("tap #logoImage") }
            phone.command("type #input http://127.0.0.1:${server.address.port}/")
            phone.command("tap Change")
            phone.command("type #textInput 7501600003")
            phone.command("tap #sendButton")
            phone.pass(1500)
            // Only the sign-in POST must arrive, showing that the changed address took effect for
            // the very next request.
            assertEquals(listOf("POST /auth/sign-in"), requests)
        } finally {
            // Stopping with no delay frees the port even when an assertion failed.
            server.stop(0)
        }
    }
}
