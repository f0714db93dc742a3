/*
 * Room converters that store a List<Double> as comma-joined text and parse it back.
 */
package com.daltevo.core.database

import androidx.room.TypeConverter

class Converters {
    @TypeConverter
    fun latLngFromString(latLng: String): List<Double> {
        val result = mutableListOf<Double>()
        latLng.split(",").forEach { result.add(it.toDouble()) }
        return result
    }

    @TypeConverter
    fun latLngToString(list: List<Double>): String {
        // Only the first and last items are written: [1.0, 2.0] gives "1.0,2.0", and [3.0] gives
        // "3.0,3.0".
        return list.first().toString() + "," + list.last().toString()
    }
}
