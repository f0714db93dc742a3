/*
 * Serializable weather record with a Celsius temperature, time-of-day text and an integer weather
 * code.
 */
package com.daltevo.core_api.place

import kotlinx.serialization.Serializable

@Serializable
data class WeatherDataResponse(
    val temperatureInCelsius: Double,
    val timeOfDay: String,
    val codeWeather: Int
)
