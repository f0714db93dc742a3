/*
 * Runs the registration pick screens' view models against a LocalServer, where `answers` maps
 * "METHOD path" keys to canned JSON bodies and `requests` records each call as "METHOD path"
 * followed by its body, if it has one. Each test first answers the save with a validation error
 * and checks the request sent and the field named in the error event. It then swaps in a success
 * answer on the same view model and checks the result event. The answer map is read while the test
 * runs, so changing an entry between taps changes the next reply.
 */
package com.daltevo.driver.ui.registration.select

import androidx.core.net.toUri
import androidx.lifecycle.SavedStateHandle
import com.daltevo.core.data.DriverRepository
import com.daltevo.core.data.FileRepository
import com.daltevo.core_api.util.adapter.ApiException
import com.daltevo.driver.start.AppRunner
import com.daltevo.driver.ui.registration.LocalServer
import com.daltevo.driver.ui.registration.lastEvent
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
import com.daltevo.util.state.UiEvent
import com.daltevo.util.state.error.ErrorEvent
import java.io.File
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * Each pick of the chat is saved on the server at once; a rejection (a field error) returns no
 * result to the chat, so its step stays, and shows the error.
 */
@RunWith(AppRunner::class)
class SelectRejectionTest {

    private val context = RuntimeEnvironment.getApplication()
    private val server = LocalServer()
    private val answers = server.answers
    private val requests = server.requests
    private val factory = server.factory

    /**
     * The random UUID in the store name gives each test instance its own DataStore, so values
     * saved by one test never show up in another.
     */
    private val driverRepository = DriverRepository(
        DataStore(context, "select-test-${UUID.randomUUID()}"), factory.driverService, factory.deleteService,
    )

    /**
     * Stops the local server after every test so the next test starts with fresh answers and an
     * empty request log.
     */
    @After
    fun stop() = server.stop()

    /**
     * Builds the server's validation-error body with exactly one field entry. For example,
     * rejected("regionId") yields fields[0].property == "regionId", which rejectedField reads
     * back.
     */
    private fun rejected(field: String) =
        """{"response":{"status":"ERROR_VALIDATION","message":"Unknown","fields":[{"property":"$field","constraints":["Unknown"]}]},"data":null}"""

    private fun await(condition: () -> Boolean) = server.await(condition)

    /**
     * Each safe cast yields null on a mismatch, so a wrong event fails the assertEquals instead of
     * throwing; single() still throws unless the error lists exactly one field.
     */
    private fun rejectedField(event: UiEvent?) =
        ((event as? ErrorEvent)?.error as? ApiException)?.response?.fields?.single()?.property

    @Test
    fun aPickIsSavedAtOnceAndItsRejectionReturnsNoResult() {
        // The region list has to load first: the await below holds the clicks until originalItems
        // is filled from this answer.
        answers["GET /reference/region"] = """{"response":{"status":"SUCCESS"},"data":{"regions":[{"id":1,"name":"Erbil"}]}}"""
        answers["PUT /profile/license"] = rejected("regionId")
        // The screen type reaches the view model only through SavedStateHandle, under the key
        // "type".
        val viewModel = SelectItemViewModel(SavedStateHandle(mapOf("type" to SelectItemType.REGION)), driverRepository)
        await { viewModel.currentState.originalItems.isNotEmpty() }

        // Id 9 is not in the loaded list, yet the request shows it is sent as is, so the pick is
        // not checked against the list before saving.
        viewModel.onItemClick(SelectItem(9, "Nowhere"))
        await { viewModel.lastEvent is ErrorEvent }
        assertEquals("regionId", rejectedField(viewModel.lastEvent))
        // The body holds only the picked id, as {"regionId":9}, under the license endpoint.
        assertEquals("""PUT /profile/license {"regionId":9}""", requests.last())

        answers["PUT /profile/license"] = """{"response":{"status":"SUCCESS"},"data":{}}"""
        // With the success answer in place, the same view model now emits a Result instead of an
        // error, so the rejected pick left it usable.
        viewModel.onItemClick(SelectItem(1, "Erbil"))
        await { viewModel.lastEvent is SelectItemEvent.Result }
        // The result pairs the screen type with the picked item, which is what the chat receives.
        assertEquals(SelectItemEvent.Result(SelectItemResult(SelectItemType.REGION, SelectItem(1, "Erbil"))), viewModel.lastEvent)
    }

    @Test
    fun aPhotoIsUploadedThenSavedOnTheCarAndARejectedSaveReturnsNoResult() {
        // The photo sits in the app's files directory so FileRepository can read it through the
        // file URI passed as "uri".
        val photo = File(context.filesDir, "front.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The upload answers with file id 41, which must then appear as carPhotoFrontId in the car
        // save.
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
        // The exact list pins both the order (upload first, then the car save) and that no other
        // request was made.
        assertEquals(listOf("POST /file/upload", """PUT /profile/car {"carPhotoFrontId":41}"""), requests)
        assertEquals("carPhotoFrontId", rejectedField(viewModel.lastEvent))

        answers["PUT /profile/car"] = """{"response":{"status":"SUCCESS"},"data":{}}"""
        // Only the last request is checked after the retry, so this does not pin whether the
        // second tap uploads again.
        viewModel.onDoneClick()
        await { viewModel.lastEvent is SelectPhotoEvent.Result }
        // The result's id is the uploaded file's id, 41, as a Long.
        assertEquals(41L, (viewModel.lastEvent as SelectPhotoEvent.Result).result.id)
        assertTrue(requests.last().endsWith("""{"carPhotoFrontId":41}"""))
    }
}
