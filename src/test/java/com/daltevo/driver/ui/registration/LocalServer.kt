package com.daltevo.driver.ui.registration

import android.os.Looper
import com.daltevo.core_api.ApiFactory
import com.daltevo.util.state.EventState
import com.daltevo.util.state.StateViewModel
import com.daltevo.util.state.UiEvent
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.StateFlow
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A server on this machine that answers each "METHOD /path" as [answers] says (else an empty success) and keeps
 * the [requests] ("METHOD /path body"; an upload's or an empty body left out), with the app's ApiFactory on it.
 */
class LocalServer {
    val answers = mutableMapOf<String, String>()
    val requests = CopyOnWriteArrayList<String>()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val key = "${exchange.requestMethod} ${exchange.requestURI.path}"
            val body = exchange.requestBody.readBytes().decodeToString()
            requests += if (body.isEmpty() || key.endsWith("upload")) key else "$key $body"
            val bytes = (answers[key] ?: """{"response":{"status":"SUCCESS"},"data":null}""").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    val factory = ApiFactory(
        context = RuntimeEnvironment.getApplication(),
        userAgent = "test",
        appVersion = 11,
        endpoint = ApiFactory.Endpoint.DRIVER,
        currentLanguage = { "en" },
        accessToken = { "t0k3n" },
        urlRepository = { "http://127.0.0.1:${server.address.port}/" },
        logoutRepository = { },
        statusRepository = { },
    )

    fun stop() = server.stop(0)

    /** Runs the main looper until the condition holds: server calls and DataStore writes finish off it. */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out: $requests" }
            Thread.sleep(10)
        }
    }
}

@Suppress("UNCHECKED_CAST")
val StateViewModel<*>.lastEvent: UiEvent?
    get() = (event as StateFlow<EventState>).value.event
