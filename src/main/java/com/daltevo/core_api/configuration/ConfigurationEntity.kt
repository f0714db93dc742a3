/*
 * Holds the serialized app configuration and answers two version checks: whether a given build
 * differs from the current one, and whether it is allowed.
 */
package com.daltevo.core_api.configuration

import kotlinx.serialization.Serializable

@Serializable
data class ConfigurationEntity(
    val currentVersion: Int? = 0,
    val allowedVersions: List<Int>? = emptyList()
) {
    // -1 among the allowed versions turns the update check off
    fun hasUpdate(version: Int): Boolean =
        (allowedVersions.isNullOrEmpty() || !allowedVersions.contains(-1))
                && currentVersion != version

    /**
     * A null list yields false, so any version is refused then.
     */
    fun isVersionAllowed(version: Int): Boolean = allowedVersions?.contains(version) ?: false
}
