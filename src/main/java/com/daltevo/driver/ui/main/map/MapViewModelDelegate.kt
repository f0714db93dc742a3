/*
 * Turns the repository's current order into a route description for the map screen. The order is
 * pulled out of the order state and repeats are dropped, then each distinct order becomes a
 * RouteState, or null when there is no route to draw. Both flows are built lazily on first access.
 */
package com.daltevo.driver.ui.main.map

import com.daltevo.core.data.order.DriverOrderRepository
import com.daltevo.core_api.order.OrderDto
import com.daltevo.core_api.order.OrderHistoryAction
import com.daltevo.core_api.order.OrderStatus
import com.daltevo.driver.ui.main.MainViewModel
import com.daltevo.driver.ui.main.common.MainViewModelDelegate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class MapViewModelDelegate(
    viewModel: MainViewModel,
    orderRepository: DriverOrderRepository,
) : MainViewModelDelegate(viewModel, orderRepository) {

    /**
     * Only the order part of the state is kept, so the route is recomputed only when the order
     * itself changes.
     */
    private val order: Flow<OrderDto?> by lazy {
        orderRepository.orderState
            .map { it?.order }
            .distinctUntilChanged()
    }


    /**
     * Для экрана с картой
     * */
    val routeState by lazy {
        order
            .map { order ->
                val calculate = order
                    ?.takeIf { it.status != OrderStatus.CANCELED }
                    ?.calculate
                val polyline = calculate
                    ?.directions
                    ?.polyline
                    ?: return@map null

                // The when has no else branch, so each new OrderHistoryAction value needs a branch
                // here. For example, CLIENT_HAS_CREATED gives null here, which the elvis turns
                // into isCalculate true, while DONE gives false.
                val polylines = when (order?.action) {
                    null,
                    OrderHistoryAction.CLIENT_HAS_CREATED,
                    OrderHistoryAction.SERVER_RUN_DRIVER_SEARCH,
                    OrderHistoryAction.CLIENT_CANCELED,
                    OrderHistoryAction.RECIPIENT_CANCELED,
                    OrderHistoryAction.RECIPIENT_ACCEPTED,
                    OrderHistoryAction.SENDER_ACCEPTED,
                    OrderHistoryAction.DRIVER_PICKED_UP_ORDER_CANCELED,
                    OrderHistoryAction.DRIVER_CANCELED -> null

                    OrderHistoryAction.DRIVER_PICKED_UP_ORDER,
                    OrderHistoryAction.DRIVER_ARRIVED_TO_CLIENT -> listOf(polyline) to false

                    OrderHistoryAction.DRIVER_PICKED_UP_CLIENT,
                    OrderHistoryAction.RIDE_END,
                    OrderHistoryAction.DONE -> listOf(polyline) to false
                } ?: (listOf(polyline) to true)

                // The time is taken from the same calculation as the polyline.
                RouteState(
                    polylines = polylines.first,
                    isCalculate = polylines.second,
                    timeSeconds = calculate.durationFromSeconds,
                    isDriverSearch = order?.status == OrderStatus.DRIVER_SEARCH,
                )
            }
            .distinctUntilChanged()
    }
}
