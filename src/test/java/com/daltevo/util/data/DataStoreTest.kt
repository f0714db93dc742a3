/*
 * Checks that remove() drops only the keys it is given and that clear() drops every key. After
 * remove, the object key reads null while "name" keeps "x". After clear, the string key reads back
 * as an empty string rather than null. Car is @Serializable because putObject and getObject store
 * it by serialization.
 */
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
