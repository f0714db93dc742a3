/*
 * Follows one driver through a shift, checking both the screens and the server's recorded state.
 * registered creates the account over HTTP before the app launches, me reads that driver's record
 * from /state, and fix reaches into the running DriverForegroundService by reflection to deliver a
 * location. tap pairs each button with the text the next screen must show, which sets the order in
 * which the order's stages are walked.
 */
package com.daltevo.driver.ui.main

import android.Manifest
import android.location.Location
import android.os.PowerManager
import android.widget.RatingBar
import com.daltevo.core.data.LocationRepository
import com.daltevo.driver.R
import com.daltevo.driver.domain.service.DriverForegroundService
import com.daltevo.driver.start.AppRunner
import com.daltevo.driver.start.Operator
import com.daltevo.driver.start.Phone
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A registered driver's job from the start against the driver stand-in: online, an offer skipped, the next
 * order from offer to rating, offline. Play services give no location under Robolectric: the fix is handed to
 * the callback the service's LocationRepository registered, as the fused provider would.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class OrderJobTest {

    private val app = RuntimeEnvironment.getApplication()
    private val operator = Operator()
    private val phone = Phone()

    /** Signed up earlier (on another phone) and approved: the stand-in knows the driver as SUCCESS. */
    private fun registered(number: String) {
        // Local helper: posts JSON to an auth path and fails with the path and code unless the
        // response is 200.
        fun post(path: String, body: String) = (URL("https://driver-api.service.example/auth/$path").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true; setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(body.toByteArray()) }
            check(responseCode == 200) { "$path: $responseCode" }
        }
        post("sign-in", """{"phone":"964$number"}""")
        // The code goes in unquoted, as a JSON number, straight from the SMS the Operator
        // recorded.
        post("sign-in/verify-code", """{"phone":"964$number","code":${operator.sms("964$number")}}""")
        operator.call("POST", "/driver", """{"phone":"964$number","status":"SUCCESS"}""")
    }

    /**
     * Finds the driver whose phone matches; single throws if none or several match.
     */
    private fun me(number: String): JSONObject = JSONObject(operator.call("GET", "/state")).getJSONArray("drivers")
        .let { all -> (0 until all.length()).map(all::getJSONObject).single { it.getString("phone") == "964$number" } }

    /**
     * Walks up from the owner's class to the first class declaring the field, so inherited private
     * fields are found too. The cast to T is unchecked and fails only where the value is used.
     */
    private fun <T> field(owner: Any, name: String): T {
        val type = generateSequence<Class<*>>(owner.javaClass) { it.superclass }.first { c -> c.declaredFields.any { it.name == name } }
        @Suppress("UNCHECKED_CAST")
        return type.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T
    }

    private fun fix(lat: Double, lon: Double) {
        val service = phone.service(DriverForegroundService::class.java) ?: error("the service is not running")
        // A Kotlin by-lazy property is stored in a field whose name carries a delegate suffix;
        // reading value creates the repository if it does not exist yet.
        val locations = field<Lazy<*>>(service, "locationRepository\$delegate").value as LocationRepository
        val location = Location("fused").apply { latitude = lat; longitude = lon; bearing = 90f }
        // Calling the repository's own callback sends the location through the same path a real
        // update takes.
        field<LocationCallback>(locations, "locationCallback").onLocationResult(LocationResult.create(listOf(location)))
    }

    private fun tap(what: String, expect: String) {
        phone.command("tap $what")
        phone.until(expect)
    }

    @Test
    fun aDriverGoesOnlineSkipsAnOfferTakesTheNextFromOfferToRatingAndGoesOffline() {
        val number = "7501800001"
        registered(number)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        phone.launch()
        phone.signIn(number)

        tap("\"Start receiving orders\"", "Stop receiving orders")
        assertEquals("ENABLED", me(number).getString("mode"))
        // Polls up to 40 times at 250 ms, about 10 s in all, passing time only while the driver is
        // still offline.
        repeat(40) { if (!me(number).getBoolean("online")) phone.pass(250) } // the socket connects on its own thread
        assertTrue(me(number).getBoolean("online"))
        fix(36.19, 44.01)
        phone.pass(500)
        // The server stores the position as [lat, lon], so 36.19, 44.01 appears in that order.
        assertEquals("[36.19,44.01]", me(number).getJSONObject("loc").getJSONArray("coordinate").toString())

        val taxi = """{"type":"REALTIME_TAXI","from":[36.19,44.01],"to":[36.2,44.02],"addressFrom":"Citadel gate","price":5000,"paymentType":"CASH"}"""
        operator.call("POST", "/order", taxi)
        phone.until("New order")
        // Skipping must dismiss the first offer; only then is a second order created, and its id
        // is kept for the final check.
        phone.command("tap Skip")
        phone.pass(1500)
        assertFalse(phone.screen(), phone.screen().contains("New order"))
        val order = JSONObject(operator.call("POST", "/order", taxi))
        val offer = phone.until("New order")
        // The price 5000 must appear with a grouping comma and the IQD suffix.
        for (text in listOf("New order", "Citadel gate", "5,000 IQD", "#durationValue 1 min", "Accept", "Skip")) assertTrue(offer, offer.contains(text))

        tap("Accept", "Arrived")
        tap("Arrived", "Ride started")
        tap("\"Ride started\"", "Ride ended")
        tap("\"Ride ended\"", "Cash received")
        tap("\"Cash received\"", "Done")
        tap("Done", "Finish")
        tap("Finish", "Rate the client")
        // The rating bar is set directly on the view rather than tapped.
        phone.top.findViewById<RatingBar>(R.id.general_rating)!!.rating = 4f
        phone.command("type #commentInput Polite")
        tap("#finishButton", "Success")
        val done = JSONObject(operator.call("GET", "/state")).getJSONArray("orders").let { all ->
            (0 until all.length()).map(all::getJSONObject).single { it.getInt("id") == order.getInt("id") }
        }
        assertEquals("DONE", done.getString("status"))
        // The server keeps the rating against the order's client id, with the 4 stars and the
        // comment given.
        assertEquals("""[{"clientId":${order.getJSONObject("client").getInt("id")},"rating":4,"comment":"Polite"}]""", done.getJSONArray("ratings").toString())

        tap("\"Stop receiving orders\"", "Start receiving orders")
        // Stopping must also end the foreground service.
        assertNull(phone.service(DriverForegroundService::class.java))
        assertEquals("DISABLED", me(number).getString("mode"))
        repeat(40) { if (me(number).getBoolean("online")) phone.pass(250) } // the socket closes on its own thread
        assertEquals(false, me(number).getBoolean("online"))
    }
}
