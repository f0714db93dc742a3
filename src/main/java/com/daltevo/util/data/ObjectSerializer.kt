package com.daltevo.util.data

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * JSON serialization helper backed by kotlinx.serialization.
 *
 * This class provides lightweight JSON utilities for:
 * - Serializing objects and lists to JSON strings
 * - Deserializing JSON strings back into typed objects or lists
 *
 * Features:
 * - Lazy-initialized [Json] instance (created once, reused)
 * - Tolerates unknown keys and invalid values in the JSON input
 * - Does not throw deserialization exceptions to the caller
 *
 * Default [Json] configuration:
 * - `ignoreUnknownKeys = true`  →  ignores fields not present in the data class
 * - `coerceInputValues = true`  →  replaces invalid input values (e.g. null for non-nullable
 *   fields, unknown enum values) with the property's default value
 *
 * Typical usage:
 * ```
 * val serializer = ObjectSerializer()
 *
 * val json = serializer.toJson(user)
 * val user = serializer.fromJson<User>(json)
 *
 * val listJson = serializer.toJson(listOf(user))
 * val users: List<User> = serializer.fromJson(listJson, emptyList())
 * ```
 *
 */
@Suppress("FunctionName")
class ObjectSerializer {
    /** Lazy-initialized Json instance shared across operations */
    val json by lazy {
        // Built once on first use and reused by every call, including the inline functions below.
        Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
        }
    }

    /**
     * Converts a JSON string into an object of type [T].
     *
     * This function:
     * - Parses the input string as a JSON array of [T] (the format written by [toJson])
     * - Returns the first decoded instance, or `null` if decoding fails or list is empty
     * - Safely handles unknown keys (ignored) and invalid values (coerced)
     *
     * @param value JSON array string holding an object of type [T]
     * @return The decoded object of type [T], or `null` when deserialization fails
     */
    inline fun <reified T> fromJson(value: String): T? =
        try {
            // Input must be a JSON array and only the first element is kept, so "[1,2]" gives 1
            // and "[]" gives null.
            json.decodeFromString(
                ListSerializer(json.serializersModule.serializer<T>()),
                value
            ).firstOrNull()
        } catch (e: Throwable) {
            // Any failure, such as a bare object or malformed text, also yields null, the same
            // result as an empty array.
            null
        }

    /**
     * Serializes a single object to a JSON string.
     *
     * The object is wrapped into a list, so the result is a one-element JSON array.
     *
     * @param value Object of type [T] to convert to JSON
     * @return JSON array string containing [value]
     */
    inline fun <reified T> toJson(value: T): String =
        json.encodeToString(
            ListSerializer(json.serializersModule.serializer<T>()),
            listOf(value)
        )

    /**
     * Serializes a list of objects into a JSON array string.
     *
     * @param list List of objects of type [T]
     * @return JSON array string representing [list]
     */
    inline fun <reified T> toJson(list: List<T>): String =
        json.encodeToString(
            ListSerializer(json.serializersModule.serializer<T>()),
            list
        )

    /**
     * Converts a JSON string into a list of objects of type [T].
     *
     * Unlike the overload:
     * ```
     * fromJson<T>(value)
     * ```
     * this function does NOT automatically unwrap single elements.
     *
     * If the JSON decodes into:
     * - A valid list → returns it
     * - A single JSON object → deserialization fails ([defaultValue] returned)
     *
     * Returns the provided [defaultValue] when decoding fails.
     *
     * @param value JSON string representing a list of type [T]
     * @param defaultValue Fallback list returned when deserialization fails (default: emptyList())
     * @return List of objects of type [T] or [defaultValue] on error
     */
    inline fun <reified T> fromJson(
        value: String,
        defaultValue: List<T> = emptyList()
    ): List<T> =
        try {
            // A call with only a string picks the single-object overload, so pass defaultValue to
            // reach this one. A value written by toJson(value) comes back here as a one-element
            // list.
            json.decodeFromString(
                ListSerializer(json.serializersModule.serializer<T>()),
                value
            )
        } catch (e: Throwable) {
            // Every decoding error returns defaultValue, so with the default an empty list can
            // mean no data or unreadable data.
            defaultValue
        }

    /**
     * The stored form of a value: [toJson] of it, so a list is kept as the one element of an
     * array; `null` becomes an empty string.
     */
    inline fun <reified T> serialize(value: T): String =
        if (value != null) toJson<T>(value) else ""

    /**
     * Reads what [serialize] wrote; `null`, an empty string or unreadable text give `null`.
     */
    inline fun <reified T> deserialize(value: String?): T? =
        value?.let { fromJson<T>(it) }

}
