/*
 * Checks that picking another make in CarViewModel clears the model and year, and that Done then
 * sends no update without a model. SavedProfile serves the given car data and records every
 * request as a (name, payload) pair.
 */
package com.daltevo.driver.ui.profile.car

import com.daltevo.core_api.common.PropertyDto
import com.daltevo.core_api.driver.profile.DriverCarDataResponse
import com.daltevo.driver.start.AppRunner
import com.daltevo.driver.ui.profile.SavedProfile
import com.daltevo.driver.ui.registration.select.item.SelectItem
import com.daltevo.driver.ui.registration.select.item.SelectItemResult
import com.daltevo.driver.ui.registration.select.item.SelectItemType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class CarViewModelTest {

    /**
     * The loaded car is Toyota, Camry, 2020 and White, with ids 1 to 4.
     */
    private val server = SavedProfile(
        DriverCarDataResponse(
            PropertyDto(1, "Toyota"), PropertyDto(2, "Camry"), PropertyDto(3, "2020"), PropertyDto(4, "White"),
            "12 A 345", 5, 2030, null, null, null, null, null, null, null,
        )
    )

    @Test
    fun anotherMakeDropsTheModelAndYearAndDoneRefusesWithoutAModel() {
        val viewModel = CarViewModel(server.repository)
        // Edits are applied only after the loaded car shows in the state.
        server.idleUntil { viewModel.currentState.car != null }

        viewModel.onSelectItemResult(SelectItemResult(SelectItemType.CAR, SelectItem(9, "Kia")))
        server.idle()
        // Kia with id 9 replaces the make, and the model and year ids and names all become null.
        assertEquals(
            listOf(9L, "Kia", null, null, null, null),
            with(viewModel.currentState) { listOf(carId, car, modelId, model, yearId, year) },
        )
        assertTrue(viewModel.currentState.doneButtonVisible)
        viewModel.onDoneClick()
        server.idle()
        // Done is visible, yet the only recorded request is the initial "car" fetch.
        assertEquals(listOf("car" to null), server.requests)
    }
}
