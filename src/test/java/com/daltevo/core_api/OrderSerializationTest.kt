/*
 * Round-trips an OrderHistoryDto through the Json that JsonSupplier builds. The action travels as
 * its enum constant's name, and the date as an ISO-8601 string with milliseconds.
 */
package com.daltevo.core_api

import com.daltevo.core_api.order.OrderHistoryAction
import com.daltevo.core_api.order.OrderHistoryDto
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class OrderSerializationTest {

    private val json = JsonSupplier().invoke()

    @Test
    fun historyTravelsWithConstantNamesAndIsoDates() {
        val wire = """{"action":"DRIVER_ARRIVED_TO_CLIENT","initiator":null,"date":"2024-05-01T08:30:00.250Z"}"""
        val history = json.decodeFromString(OrderHistoryDto.serializer(), wire)
        // The expected instant is in epoch milliseconds, and its last three digits are the 250 ms
        // of the string.
        assertEquals(OrderHistoryDto(OrderHistoryAction.DRIVER_ARRIVED_TO_CLIENT, null, Date(1714552200250)), history)
        // An offset other than UTC names the same instant.
        assertEquals(
            Date(1714552200250),
            json.decodeFromString(OrderHistoryDto.serializer(), wire.replace("08:30:00.250Z", "11:30:00.250+03:00")).date
        )
        // Encoding writes the date in UTC with a Z and leaves out the null initiator, so the key
        // is absent rather than null.
        assertEquals(
            """{"action":"DRIVER_ARRIVED_TO_CLIENT","date":"2024-05-01T08:30:00.250Z"}""",
            json.encodeToString(OrderHistoryDto.serializer(), history)
        )
    }
}
