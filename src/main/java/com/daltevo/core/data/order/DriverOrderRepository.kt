/*
 * Runs driver-side order actions against DriverService and keeps the inherited order store in step
 * with the server. Most actions return the service's Result unchanged. When an action succeeds,
 * the returned order is passed to putOrder from OrderRepository. order() unwraps the DTO and
 * treats a NOT_FOUND status as having no order. cancel and removeOrder store null instead of an
 * order. done() does not touch the store.
 */
package com.daltevo.core.data.order

import com.daltevo.core.di.qualifier.UserDataStore
import com.daltevo.core_api.common.ApiResponse
import com.daltevo.core_api.common.Status
import com.daltevo.core_api.driver.DriverService
import com.daltevo.core_api.order.CancelOrderDto
import com.daltevo.core_api.order.OrderDto
import com.daltevo.core_api.order.UuidDto
import com.daltevo.core_api.references.ReferencesService
import com.daltevo.core_api.socket.SocketService
import com.daltevo.core_api.util.adapter.ApiException
import com.daltevo.util.data.DataStore

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Being a singleton, every injection point shares this one repository and its inherited order
 * store.
 */
@Singleton
class DriverOrderRepository @Inject constructor(
    val driverService: DriverService,
    val socketService: SocketService,
    referencesService: ReferencesService,
    @UserDataStore dataStore: DataStore
) : OrderRepository(socketService, referencesService, dataStore) {

    suspend fun acceptConfirm(uuid: String): Result<ApiResponse<OrderDto>> {
        val response = driverService.acceptConfirm(UuidDto(uuid))
        if (response.isSuccess) {
            putOrder(response.getOrThrow().data)
        }

        return response
    }

    suspend fun acceptCancel(uuid: String): Result<ApiResponse<OrderDto>> {
        val response = driverService.acceptCancel(UuidDto(uuid))
        if (response.isSuccess) {
            putOrder(response.getOrThrow().data)
        }
        return response
    }

    suspend fun arrived(): Result<ApiResponse<OrderDto>> {
        val response = driverService.arrived()
        if (response.isSuccess) {
            putOrder(response.getOrThrow().data)
        }
        return response
    }

    suspend fun rideEnd(): Result<ApiResponse<OrderDto>> {
        val response = driverService.rideEnd()
        if (response.isSuccess) {
            putOrder(response.getOrThrow().data)
        }
        return response
    }

    suspend fun paymentDone(): Result<ApiResponse<OrderDto>> {
        // The amount sent here is always 0.0, while paymentReceive forwards the caller's value.
        val response = driverService.paymentDone(mapOf("amount" to 0.0))
        if (response.isSuccess) {
            putOrder(response.getOrThrow().data)
        }
        return response
    }

    suspend fun paymentReceive(value: Double): Result<ApiResponse<OrderDto>> {
        val response = driverService.paymentReceive(mapOf("amount" to value))
        if (response.isSuccess) {
            putOrder(response.getOrThrow().data)
        }
        return response
    }

    suspend fun order(): Result<OrderDto?> {
        return driverService.order().map {
            // Result.map does not catch exceptions, so a null data throws out of order() instead
            // of becoming a failed Result.
            it.data!!
        }.recoverCatching { e ->
            // NOT_FOUND means the driver has no current order
            if ((e as? ApiException)?.response?.status == Status.NOT_FOUND) null
            else throw e
        }.onSuccess {
            // This also runs for a recovered NOT_FOUND, so a driver with no current order gets
            // putOrder(null).
            putOrder(it)
        }
    }

    suspend fun pickUp(): Result<ApiResponse<OrderDto>> {
        val response = driverService.pickUp()
        if (response.isSuccess) {
            putOrder(response.getOrThrow().data)
        }
        return response
    }

    suspend fun done(): Result<ApiResponse<OrderDto>> {
        // Unlike the other actions, the response here is not written to the store.
        return driverService.done()
    }

    suspend fun removeOrder(): Result<Unit> {
        // This only clears the stored order, with no server call, and returns putOrder's own
        // Result.
        return putOrder(null)
    }

    suspend fun cancel(reasonId: Long): Result<ApiResponse<Unit>> {
        val response = driverService.cancel(CancelOrderDto(reasonId))
        if (response.isSuccess) {
            response.getOrThrow()
            // The stored order is cleared only after a successful cancel; a failed call leaves it
            // as it was.
            putOrder(null)
        }
        return response
    }
}
