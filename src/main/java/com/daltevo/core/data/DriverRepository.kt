/*
 * Wraps the driver network services so callers get each response's inner data payload as a Kotlin
 * Result. On success, the operating-mode, license, car and ID calls also write their value to the
 * user data store. The public flows read those stored values back, so they emit nothing until a
 * matching fetch or update has succeeded once. Catalogue lookups and the KYC calls pass through
 * without caching.
 */
package com.daltevo.core.data

import com.daltevo.core.di.qualifier.UserDataStore
import com.daltevo.core_api.driver.DeleteService
import com.daltevo.core_api.driver.DriverService
import com.daltevo.core_api.driver.order.OperatingMode
import com.daltevo.core_api.driver.profile.CarDto
import com.daltevo.core_api.driver.profile.DeleteAvatarDto
import com.daltevo.core_api.driver.profile.DriverCarDataResponse
import com.daltevo.core_api.driver.profile.DriverLicenseDataResponse
import com.daltevo.core_api.driver.profile.LicenseDto
import com.daltevo.core_api.driver.profile.DalteVoIdDataResponse
import com.daltevo.util.data.DataStore
import com.daltevo.util.extensions.toMonthYear
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/**
 * Being a singleton, one instance owns these store keys, so every collector of its flows sees
 * writes made by any caller.
 */
@Singleton
class DriverRepository @Inject constructor(
    private @UserDataStore val dataStore: DataStore,
    private val driverService: DriverService,
    private val deleteService: DeleteService
) {
    /**
     * These keys link each put helper to the flow that reads the same entry; changing one without
     * the other splits the cache.
     */
    companion object {
        @Deprecated("")
        const val KEY_LICENSE = "driver.license"

        @Deprecated("")
        const val KEY_CAR = "driver.car"

        @Deprecated("")
        const val KEY_DRIVER_OPERATION_MODE = "driver.operation-mode"

        @Deprecated("")
        const val KEY_RAMEEGOID = "driver.rameegoid"
    }

    /**
     * The mapped Boolean reports whether the server now says DISABLED, but the stored mode is
     * false whenever the call succeeds, whatever that Boolean is.
     */
    suspend fun disableOperatingMode() = driverService.disableOperatingMode().map {
        val mode = it.data!!.operatingMode

        mode == OperatingMode.DISABLED
    }.onSuccess { putDriverOperationMode(false) }

    suspend fun kycStatus() = driverService.kycStatus()

    /**
     * Mirrors disableOperatingMode: success always stores true, while the returned Boolean checks
     * for ENABLED.
     */
    suspend fun enableOperatingMode() = driverService.enableOperatingMode().map {
        val mode = it.data!!.operatingMode

        mode == OperatingMode.ENABLED
    }.onSuccess { putDriverOperationMode(true) }

    /**
     * Unlike the enable and disable calls, this stores the mapped value itself, so the cache
     * matches what the server reported.
     */
    suspend fun operatingMode() = driverService.operatingMode().map {
        val mode = it.data!!.operatingMode

        mode == OperatingMode.ENABLED
    }.onSuccess { putDriverOperationMode(it) }

    suspend fun referenceId() = driverService
        .referenceId()
        .map { it.data!!.referenceId }

    /**
     * Only success or failure matters to callers, so the payload is replaced by Unit.
     */
    suspend fun kycComplete() = driverService.kycComplete().map {
        Unit
    }

    suspend fun dalteVoId() = driverService.getDalteVoId().map {
        it.data!!
    }.onSuccess { value -> putDalteVoId(value) }

    suspend fun colors() = driverService.colors().map {
        it.data!!.colors
    }

    suspend fun regions() = driverService.regions().map {
        it.data!!.regions
    }

    suspend fun marks() = driverService.marks().map {
        it.data!!.marks
    }

    suspend fun models(markId: String) = driverService.models(markId).map {
        it.data!!.models
    }

    suspend fun years(modelId: String) = driverService.years(modelId).map {
        it.data!!.years
    }

    /**
     * Every field defaults to null and is passed into LicenseDto unchanged, so callers set only
     * what they change; the returned license is cached for licenseFlow.
     */
    suspend fun updateLicense(
        firstName: String? = null,
        lastName: String? = null,
        photoId: Long? = null,
        regionId: Long? = null,
        licenseNumber: String? = null,
        issueDate: Date? = null,
        dateOfBirth: Date? = null
    ) = driverService
        .updateLicense(
            LicenseDto(
                firstName, lastName, photoId,
                regionId, licenseNumber, issueDate, dateOfBirth
            )
        )
        .map { it.data!! }
        .onSuccess { value -> putLicense(value) }

    /**
     * The expiry arrives as epoch milliseconds but CarDto takes a separate month and year, so it
     * is split before the request; other fields pass through unchanged.
     */
    suspend fun updateCar(
        markId: Long? = null,
        modelId: Long? = null,
        yearId: Long? = null,
        colorId: Long? = null,
        licensePlate: String? = null,
        pviExpired: Long? = null,
        carPhotoFrontId: Long? = null,
        carPhotoAngleId: Long? = null,
        carPhotoBehindId: Long? = null,
        carPhotoSideId: Long? = null,
        carInteriorPhotoDashboardId: Long? = null,
        carInteriorPhotoFrontId: Long? = null,
        carInteriorPhotoBackId: Long? = null,
    ): Result<DriverCarDataResponse> {
        // Split the expiry timestamp into month and year, or nulls when absent
        val (pviExpireMonth, pviExpireYear) = pviExpired?.run {
            // Calendar.getInstance uses the default time zone, so the split month and year follow
            // the device zone, not UTC.
            Calendar.getInstance().apply {
                setTimeInMillis(pviExpired)
            }.toMonthYear()
        } ?: Pair(null, null)

        return driverService
            .updateCar(
                CarDto(
                    markId, modelId, yearId,
                    colorId, licensePlate, pviMonth = pviExpireMonth,
                    pviYear = pviExpireYear,
                    carPhotoFrontId = carPhotoFrontId,
                    carPhotoAngleId = carPhotoAngleId,
                    carPhotoBehindId = carPhotoBehindId,
                    carPhotoSideId = carPhotoSideId,
                    carInteriorPhotoDashboardId = carInteriorPhotoDashboardId,
                    carInteriorPhotoFrontId = carInteriorPhotoFrontId,
                    carInteriorPhotoBackId = carInteriorPhotoBackId
                )
            )
            .map { it.data!! }
            .onSuccess { value -> putCar(value) }
    }

    /**
     * Goes through deleteService with a null photoId, and the response is stored under the license
     * key, so licenseFlow emits the record without the avatar.
     */
    suspend fun deleteAvatar() = deleteService
        .updateLicense(DeleteAvatarDto(photoId = null))
        .map { it.data!! }
        .onSuccess { value -> putLicense(value) }

    suspend fun license() = driverService.license().map {
        it.data!!
    }.onSuccess { value -> putLicense(value) }

    suspend fun car() = driverService.car().map {
        it.data!!
    }.onSuccess { value -> putCar(value) }

    /**
     * All three requests run at once inside coroutineScope, and each caches its own result on
     * success even if another fails. Awaiting in license, car, ID order means the returned failure
     * carries the first failing result in that order, not the first to finish.
     */
    suspend fun profile() = coroutineScope {
        val deferredLicense = async { license() }
        val deferredCar = async { car() }
        val deferredDalteVoId = async { dalteVoId() }

        runCatching {
            Triple(
                deferredLicense.await().getOrThrow(),
                deferredCar.await().getOrThrow(),
                deferredDalteVoId.await().getOrThrow()
            )
        }
    }

    /**
     * The store helpers below are called only from success paths, so a failed request leaves the
     * previous cached value in place.
     */
    private suspend fun putDriverOperationMode(operationMode: Boolean) =
        dataStore.putBoolean(KEY_DRIVER_OPERATION_MODE, operationMode)

    private suspend fun putLicense(driverLicenseDataResponse: DriverLicenseDataResponse) {
        dataStore.putObject(KEY_LICENSE, driverLicenseDataResponse)
    }

    private suspend fun putCar(driverCarDataResponse: DriverCarDataResponse) {
        dataStore.putObject(KEY_CAR, driverCarDataResponse)
    }

    private suspend fun putDalteVoId(dalteVoIdDataResponse: DalteVoIdDataResponse) {
        dataStore.putObject(KEY_RAMEEGOID, dalteVoIdDataResponse)
    }

    /**
     * filterNotNull skips the empty state before the first write, and distinctUntilChanged stops
     * repeat emissions when an equal object is stored again, as with an unchanged license refetch.
     */
    val licenseFlow =
        dataStore
            .getObject<DriverLicenseDataResponse>(KEY_LICENSE)
            .distinctUntilChanged()
            .filterNotNull()
            .distinctUntilChanged()

    /**
     * Emits the last stored mode only when it changes, so repeated operatingMode polls returning
     * the same state produce one emission.
     */
    val driverOperationMode = dataStore
        .getBoolean(KEY_DRIVER_OPERATION_MODE)
        .filterNotNull()
        .distinctUntilChanged()

    /**
     * Same pipeline as licenseFlow, fed by car, updateCar and their cache writes.
     */
    val carFlow =
        dataStore
            .getObject<DriverCarDataResponse>(KEY_CAR)
            .distinctUntilChanged()
            .filterNotNull()
            .distinctUntilChanged()

    /**
     * Fed only by dalteVoId and profile, which both store through putDalteVoId.
     */
    val DalteVoIdFlow =
        dataStore
            .getObject<DalteVoIdDataResponse>(KEY_RAMEEGOID)
            .distinctUntilChanged()
            .filterNotNull()
            .distinctUntilChanged()
}
