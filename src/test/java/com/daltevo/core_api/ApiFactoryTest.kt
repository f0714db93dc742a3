/*
 * Starts a JDK HttpServer on a free loopback port and points ApiFactory at it through
 * urlRepository. The token, language, logout and status sources are lambdas over this class's
 * fields, so the test can change them and count their calls. Each test sets a canned code and body
 * per path with answer. It then makes a call through authService or driverService and checks the
 * Result returned, along with the headers the server recorded.
 */
package com.daltevo.core_api

import com.daltevo.core_api.auth.LoginVerifyCodeDto
import com.daltevo.core_api.auth.PhoneDto
import com.daltevo.core_api.common.Status
import com.daltevo.core_api.util.adapter.ApiException
import com.daltevo.driver.start.AppRunner
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/** The services ApiFactory builds, against a local HTTP server that answers each path as told. */
@RunWith(AppRunner::class)
class ApiFactoryTest {

    /**
     * Maps a path to a response code and body. A request to a path without an entry makes getValue
     * throw inside the handler.
     */
    private val answers = mutableMapOf<String, Pair<Int, String>>()
    /**
     * Thread-safe lists, since the server's handler thread and the threads reporting statuses add
     * to them while the test thread reads them.
     */
    private val requests = CopyOnWriteArrayList<Headers>()
    private val statuses = CopyOnWriteArrayList<Status>()
    /**
     * Counts down at the first status handed to statusRepository.
     */
    private val statusReported = CountDownLatch(1)
    private var logouts = 0
    /**
     * Read on each request, so setting it to null makes the next request go out without a token.
     */
    private var token: String? = "t0k3n"

    /**
     * Port 0 lets the system pick a free port, which urlRepository reads back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += exchange.requestHeaders
            val (code, body) = answers.getValue(exchange.requestURI.path)
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length passed must equal the bytes written, since a positive length is sent as
            // the body's declared size.
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            // Closing the body ends the exchange and sends the response.
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    private val factory = ApiFactory(
        context = RuntimeEnvironment.getApplication(),
        userAgent = "Android 15 (35); robolectric; Fleet Courier v1.0.9+11",
        appVersion = 11,
        endpoint = ApiFactory.Endpoint.DRIVER,
        currentLanguage = { "ar" },
        accessToken = { token },
        urlRepository = { "http://127.0.0.1:${server.address.port}/" },
        logoutRepository = { logouts++ },
        statusRepository = { statuses += it; statusReported.countDown() },
    )

    @After
    fun stop() = server.stop(0)

    private fun answer(path: String, code: Int, body: String) {
        answers[path] = code to body
    }

    @Test
    fun resultCallAdapterTurnsErrorStatusesIntoApiExceptions() = runBlocking {
        val verify = LoginVerifyCodeDto(1234, "9647700000000")
        answer("/auth/sign-in/verify-code", 200, """{"response":{"status":"SUCCESS"},"data":{"token":"abc","isRegistrationComplete":true}}""")
        // getOrThrow unwraps the success, and data holds the decoded token.
        assertEquals("abc", factory.authService.verifyCode(verify).getOrThrow().data!!.token)

        // A 2xx whose status is not SUCCESS fails; the message is the first field constraint.
        answer(
            "/auth/sign-in", 200,
            """{"response":{"status":"ERROR_VALIDATION","message":"Bad request","fields":[{"property":"phone","constraints":["Phone is invalid"]}]},"data":null}"""
        )
        // The failure is an ApiException carrying the parsed StatusResponse, with its status and
        // fields.
        val fieldError = factory.authService.signIn(PhoneDto("1")).exceptionOrNull() as ApiException
        assertEquals(Status.ERROR_VALIDATION, fieldError.response.status)
        assertEquals("phone", fieldError.response.fields.single().property)
        assertEquals("Phone is invalid", fieldError.message)

        // A non-2xx error body is parsed too; without fields the message is the response message.
        answer("/auth/sign-in/verify-code", 422, """{"response":{"status":"ERROR_VALIDATION","message":"Wrong code"}}""")
        assertEquals("Wrong code", factory.authService.verifyCode(verify).exceptionOrNull()!!.message)

        // A body that is no envelope stays an HTTP error.
        answer("/auth/logout", 502, "Bad Gateway")
        // A plain-text 502 body cannot be read as an envelope, so the failure is Retrofit's
        // HttpException holding the code.
        assertEquals(502, (factory.authService.logout().exceptionOrNull() as HttpException).code())

        // Only the driver services hand each response status on to the status repository.
        assertTrue(statuses.isEmpty())
        answer("/order/operating-mode", 200, """{"response":{"status":"MODERATION_PENDING"},"data":null}""")
        // The driver service fails on a 200 too, because its status is not SUCCESS.
        val pending = factory.driverService.operatingMode().exceptionOrNull() as ApiException
        assertEquals(Status.MODERATION_PENDING, pending.response.status)
        // The caller is resumed before the status is handed on, so wait for it.
        assertTrue(statusReported.await(5, TimeUnit.SECONDS))
        assertEquals(listOf(Status.MODERATION_PENDING), statuses)
    }

    @Test
    fun apiInterceptorSendsItsHeadersOnceAndLogsOutOn401() = runBlocking {
        answer("/auth/logout", 200, """{"response":{"status":"SUCCESS"},"data":null}""")
        assertTrue(factory.authService.logout().isSuccess)
        // single() also proves the call reached the server exactly once.
        val sent = requests.single()
        assertEquals(listOf("Android 15 (35); robolectric; Fleet Courier v1.0.9+11"), sent["User-Agent"])
        assertEquals(listOf("11"), sent["X-Version"])
        assertEquals(listOf("ar"), sent["Accept-Language"])
        assertEquals(listOf("Bearer t0k3n"), sent["Authorization"])
        assertEquals(0, logouts)

        // Cleared before the 401 so the next request can show how a missing token is sent.
        token = null
        answer("/auth/logout", 401, """{"response":{"status":"NEED_AUTH"}}""")
        val error = factory.authService.logout().exceptionOrNull() as ApiException
        assertEquals(Status.NEED_AUTH, error.response.status)
        // With no token, the Authorization header is left off entirely rather than sent empty.
        assertNull(requests.last()["Authorization"])
        // The 401 still yields the parsed NEED_AUTH error, and it calls logoutRepository once.
        assertEquals(1, logouts)
    }
}
