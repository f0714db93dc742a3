package com.daltevo.driver.ui.main.map

/**
 * MapViewModelDelegate always builds this with exactly one polyline.
 */
data class RouteState(
    val polylines: List<String>,
    /**
     * Если маршрут высчитивался
     * */
    val isCalculate: Boolean,
    /**
     * Полное время маршрута
     * */
    val timeSeconds: Int,
    /**
     * Заказ в поиске водителя
     * */
    val isDriverSearch: Boolean,
)
