package com.daltevo.util.data

import com.daltevo.driver.start.AppRunner
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppRunner::class)
class DataStoreTest {

    @Serializable
    data class Car(val mark: String, val year: Int? = null)

    private fun store(name: String) = DataStore(RuntimeEnvironment.getApplication(), name)

    @Test
    fun objectsAndListsReadBackWhatWasPut() = runBlocking {
        val dataStore = store("round_trip")
        val car = Car("Kia", 2019)
        val cars = listOf(Car("Kia"), Car("Lada", 1990))

        assertNull(dataStore.getObject<Car>("driver.car").first())
        assertEquals(cars.take(1), dataStore.getList("cars", cars.take(1)).first())

        dataStore.putObject("driver.car", car)
        dataStore.putList("cars", cars)
        assertEquals(car, dataStore.getObject<Car>("driver.car").first())
        assertEquals(cars, dataStore.getList<Car>("cars").first())

        dataStore.putList("cars", emptyList<Car>())
        assertEquals(emptyList<Car>(), dataStore.getList("cars", cars).first())
    }

    @Test
    fun removeAndClearDropStoredValues() = runBlocking {
        val dataStore = store("remove_clear")
        dataStore.putObject("driver.car", Car("Kia"))
        dataStore.putString("name", "x")
        dataStore.remove(arrayOf("driver.car"))
        assertNull(dataStore.getObject<Car>("driver.car").first())
        assertEquals("x", dataStore.getString("name").first())
        dataStore.clear()
        assertEquals("", dataStore.getString("name").first())
    }
}
