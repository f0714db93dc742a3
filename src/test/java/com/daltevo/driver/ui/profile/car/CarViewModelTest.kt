package com.daltevo.driver.ui.profile.car

import android.os.Looper
import com.daltevo.core.data.DriverRepository
import com.daltevo.core_api.common.ApiResponse
import com.daltevo.core_api.common.PropertyDto
import com.daltevo.core_api.common.Status
import com.daltevo.core_api.common.StatusResponse
import com.daltevo.core_api.driver.DeleteService
import com.daltevo.core_api.driver.DriverService
import com.daltevo.core_api.driver.profile.CarDto
import com.daltevo.core_api.driver.profile.DriverCarDataResponse
import com.daltevo.driver.start.AppRunner
import com.daltevo.driver.ui.registration.select.input.SelectInputResult
import com.daltevo.driver.ui.registration.select.input.SelectInputType
import com.daltevo.driver.ui.registration.select.item.SelectItem
import com.daltevo.driver.ui.registration.select.item.SelectItemResult
import com.daltevo.driver.ui.registration.select.item.SelectItemType
import com.daltevo.util.data.DataStore
import java.lang.reflect.Proxy
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class CarViewModelTest {

    private val saved = DriverCarDataResponse(
        PropertyDto(1, "Toyota"), PropertyDto(2, "Camry"), PropertyDto(3, "2020"), PropertyDto(4, "White"),
        "12 A 345", 5, 2030, null, null, null, null, null, null, null,
    )

    /** Every request the car screen sends; the server hands the saved car back for each. */
    private val requests = mutableListOf<Any?>()

    private inline fun <reified T> service(): T = Proxy.newProxyInstance(
        T::class.java.classLoader,
        arrayOf(T::class.java),
    ) { _, method, args ->
        requests += method.name.substringBefore('-') to args?.firstOrNull()?.takeIf { it is CarDto }
        // A suspend function returning Result hands back the bare value, not a boxed Result.
        ApiResponse(StatusResponse(Status.SUCCESS), saved)
    } as T

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The repository keeps each answer in the user store (on its own thread) before the screen sees it. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            idle()
        }
    }

    private fun pick(viewModel: CarViewModel, type: SelectItemType, id: Long, name: String) {
        viewModel.onSelectItemResult(SelectItemResult(type, SelectItem(id, name)))
        idle()
    }

    @Test
    fun editsAreKeptOnTheScreenUntilDoneSavesThemOnTheServer() {
        val viewModel = CarViewModel(
            DriverRepository(
                DataStore(RuntimeEnvironment.getApplication(), "car-test-${UUID.randomUUID()}"),
                service<DriverService>(),
                service<DeleteService>(),
            )
        )
        idleUntil { viewModel.currentState.car != null }
        // The saved values load, and loading is no edit.
        with(viewModel.currentState) {
            assertEquals(listOf("Toyota", "Camry", "2020", "White", "12 A 345"), listOf(car, model, year, color, plateNumber))
            assertFalse(doneButtonVisible)
        }
        assertEquals(listOf("car" to null), requests)

        // Another make drops the model and year that belonged to the old one; Done refuses without a model.
        pick(viewModel, SelectItemType.CAR, 9, "Kia")
        assertEquals(
            listOf(9L, "Kia", null, null, null, null),
            with(viewModel.currentState) { listOf(carId, car, modelId, model, yearId, year) },
        )
        assertTrue(viewModel.currentState.doneButtonVisible)
        viewModel.onDoneClick()
        idle()
        assertEquals(listOf("car" to null), requests)

        pick(viewModel, SelectItemType.MODEL, 10, "Rio")
        pick(viewModel, SelectItemType.YEAR, 11, "2021")
        viewModel.onSelectInputResult(SelectInputResult(SelectInputType.PLATE_NUMBER, "77 B 100"))
        idle()
        // Nothing reaches the server while the driver edits.
        assertEquals(listOf("car" to null), requests)
        assertEquals(
            listOf("Kia", "Rio", "2021", "White", "77 B 100"),
            with(viewModel.currentState) { listOf(car, model, year, color, plateNumber) },
        )

        viewModel.onDoneClick()
        idleUntil { requests.size == 2 }
        assertEquals(
            listOf(
                "car" to null,
                "updateCar" to CarDto(9, 10, 11, 4, "77 B 100", pviMonth = 5, pviYear = 2030),
            ),
            requests,
        )
    }
}
