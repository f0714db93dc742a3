package com.daltevo.driver.ui.registration.select

import android.os.Looper
import androidx.core.net.toUri
import androidx.lifecycle.SavedStateHandle
import com.daltevo.core.data.DriverRepository
import com.daltevo.core.data.FileRepository
import com.daltevo.core_api.ApiFactory
import com.daltevo.core_api.util.adapter.ApiException
import com.daltevo.driver.start.AppRunner
import com.daltevo.driver.ui.registration.select.item.SelectItem
import com.daltevo.driver.ui.registration.select.item.SelectItemEvent
import com.daltevo.driver.ui.registration.select.item.SelectItemResult
import com.daltevo.driver.ui.registration.select.item.SelectItemType
import com.daltevo.driver.ui.registration.select.item.SelectItemViewModel
import com.daltevo.driver.ui.registration.select.photo.SelectPhotoEvent
import com.daltevo.driver.ui.registration.select.photo.SelectPhotoType
import com.daltevo.driver.ui.registration.select.photo.SelectPhotoViewModel
import com.daltevo.util.data.DataStore
import com.daltevo.util.file.AppFileProvider
import com.daltevo.util.state.EventState
import com.daltevo.util.state.StateViewModel
import com.daltevo.util.state.UiEvent
import com.daltevo.util.state.error.ErrorEvent
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Each pick of the chat is saved on the server at once; a rejection (a field error) returns no
 * result to the chat, so its step stays, and shows the error.
 */
@RunWith(AppRunner::class)
class SelectRejectionTest {

    private val context = RuntimeEnvironment.getApplication()
    private val answers = mutableMapOf<String, String>()
    private val requests = CopyOnWriteArrayList<String>()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val key = "${exchange.requestMethod} ${exchange.requestURI.path}"
            val body = exchange.requestBody.readBytes().decodeToString()
            requests += if (key.endsWith("upload")) key else "$key $body"
            val bytes = answers.getValue(key).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    private val factory = ApiFactory(
        context = context,
        userAgent = "test",
        appVersion = 11,
        endpoint = ApiFactory.Endpoint.DRIVER,
        currentLanguage = { "en" },
        accessToken = { "t0k3n" },
        urlRepository = { "http://127.0.0.1:${server.address.port}/" },
        logoutRepository = { },
        statusRepository = { },
    )

    private val driverRepository = DriverRepository(
        DataStore(context, "select-test-${UUID.randomUUID()}"), factory.driverService, factory.deleteService,
    )

    @After
    fun stop() = server.stop(0)

    private fun rejected(field: String) =
        """{"response":{"status":"ERROR_VALIDATION","message":"Unknown","fields":[{"property":"$field","constraints":["Unknown"]}]},"data":null}"""

    @Suppress("UNCHECKED_CAST")
    private val StateViewModel<*>.lastEvent: UiEvent?
        get() = (event as StateFlow<EventState>).value.event

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out: $requests" }
            Thread.sleep(10)
        }
    }

    private fun rejectedField(event: UiEvent?) =
        ((event as? ErrorEvent)?.error as? ApiException)?.response?.fields?.single()?.property

    @Test
    fun aPickIsSavedAtOnceAndItsRejectionReturnsNoResult() {
        answers["GET /reference/region"] = """{"response":{"status":"SUCCESS"},"data":{"regions":[{"id":1,"name":"Erbil"}]}}"""
        answers["PUT /profile/license"] = rejected("regionId")
        val viewModel = SelectItemViewModel(SavedStateHandle(mapOf("type" to SelectItemType.REGION)), driverRepository)
        await { viewModel.currentState.originalItems.isNotEmpty() }

        viewModel.onItemClick(SelectItem(9, "Nowhere"))
        await { viewModel.lastEvent is ErrorEvent }
        assertEquals("regionId", rejectedField(viewModel.lastEvent))
        assertEquals("""PUT /profile/license {"regionId":9}""", requests.last())

        answers["PUT /profile/license"] = """{"response":{"status":"SUCCESS"},"data":{}}"""
        viewModel.onItemClick(SelectItem(1, "Erbil"))
        await { viewModel.lastEvent is SelectItemEvent.Result }
        assertEquals(SelectItemEvent.Result(SelectItemResult(SelectItemType.REGION, SelectItem(1, "Erbil"))), viewModel.lastEvent)
    }

    @Test
    fun aPhotoIsUploadedThenSavedOnTheCarAndARejectedSaveReturnsNoResult() {
        val photo = File(context.filesDir, "front.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        answers["POST /file/upload"] = """{"response":{"status":"SUCCESS"},"data":{"id":41,"url":"http://files/41"}}"""
        answers["PUT /profile/car"] = rejected("carPhotoFrontId")
        val fileRepository = FileRepository(context, AppFileProvider(context, context.packageName), factory)
        val viewModel = SelectPhotoViewModel(
            SavedStateHandle(mapOf("type" to SelectPhotoType.FRONT, "uri" to photo.toUri().toString())),
            fileRepository,
            driverRepository,
        )

        viewModel.onDoneClick()
        await { viewModel.lastEvent != null }
        assertEquals(listOf("POST /file/upload", """PUT /profile/car {"carPhotoFrontId":41}"""), requests)
        assertEquals("carPhotoFrontId", rejectedField(viewModel.lastEvent))

        answers["PUT /profile/car"] = """{"response":{"status":"SUCCESS"},"data":{}}"""
        viewModel.onDoneClick()
        await { viewModel.lastEvent is SelectPhotoEvent.Result }
        assertEquals(41L, (viewModel.lastEvent as SelectPhotoEvent.Result).result.id)
        assertTrue(requests.last().endsWith("""{"carPhotoFrontId":41}"""))
    }
}
