/*
 * Fetches and updates the client's profile through ClientService and caches the latest profile as
 * JSON in a preferences DataStore. Successful profile and updateProfile results are written to
 * that cache, and a successful verifyCode patches the cached phone. profileFlow reads the same key
 * back, so observers see each newly cached profile without another server call.
 */
package com.daltevo.core.data

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit

import com.daltevo.core.di.qualifier.UserDataStore
import com.daltevo.core_api.auth.PhoneDto
import com.daltevo.core_api.client.ClientService
import com.daltevo.core_api.client.profile.ClientProfileDataResponse
import com.daltevo.core_api.client.profile.ProfileDto
import com.daltevo.core_api.client.profile.VerifyCodeDto
import com.daltevo.util.data.DataStore

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

@Singleton
class ClientRepository @Inject constructor(
    private val service: ClientService,
    @UserDataStore
    private val dataStore: DataStore,
) {

    private companion object {
        const val KEY_PROFILE = "client.profile"
    }

    // The profile is stored as a JSON list holding a single element.
    val profileFlow: Flow<ClientProfileDataResponse> = with(dataStore) { context.dataStore }.data
        .map { it[stringPreferencesKey(KEY_PROFILE)] ?: "" }
        .map {
            // A missing key maps to an empty string, and any text that fails to parse yields null
            // here, which filterNotNull drops, so subscribers only receive decoded profiles.
            runCatching {
                dataStore.parser.json.decodeFromString<List<ClientProfileDataResponse?>>(it).firstOrNull()
            }.getOrNull()
        }
        .distinctUntilChanged()
        .filterNotNull()
        .distinctUntilChanged()

    /**
     * On success the fetched profile is cached, which makes profileFlow emit it.
     */
    suspend fun profile() = service.profile().map { it.data!! }
        .onSuccess { putProfile(it) }

    private suspend fun putProfile(response: ClientProfileDataResponse?) {
        val profileKey = stringPreferencesKey(KEY_PROFILE)
        with(dataStore) { context.dataStore }.edit {
            // A null response stores an empty string, which profileFlow reads as no profile.
            it[profileKey] = response?.let { value -> dataStore.parser.json.encodeToString(listOf(value)) } ?: ""
        }
    }

    suspend fun updatePhone(phone: String) = service.updatePhone(PhoneDto(phone)).map { Unit }

    suspend fun updateProfile(name: String) = service.updateProfile(ProfileDto(name)).map { it.data!! }
        .onSuccess { putProfile(it) }

    suspend fun verifyCode(code: String, phone: String) = service.verifyCode(VerifyCodeDto(code.toInt())).map { Unit }
        .onSuccess {
            // Takes the current cached profile, replaces only its phone with the given one and
            // writes it back locally, without fetching the profile again.
            profileFlow.firstOrNull()?.copy(phone = phone)
                ?.let { updateProfile ->
                    putProfile(updateProfile)
                }
        }
}
