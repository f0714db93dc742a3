package com.daltevo.core_api.order

import kotlinx.serialization.Serializable

/**
 * Скидка
 *
 * @property type Тип скидки
 * @property value Величина скидки
 * @property code Код скидки
 * */
@Serializable
data class DiscountEntity(
    val type: String,
    val value: Double,
    val code: String? = null
) {

    /**
     *  Тип это процент
     * */
    fun isPercentage(): Boolean = this.type == "percentage"

    /**
     * Расчитать скидку
     *
     * @param price Цена
     *
     * @return Скидка
     * */
    fun amount(price: Double?): Double {
        // Percentage value is a fraction: 0.1 on price 200.0 gives 20.0; a null price counts as
        // 0.0.
        return if (this.isPercentage()) (price ?: 0.0) * this.value else this.value
    }

    /**
     * Расчитать скидку
     *
     * @param price Цена
     *
     * @return Стоимость со скидкой
     * */
    fun calculate(price: Double?): Double {
        // Equals price minus amount(price): 0.1 on 200.0 gives 180.0.
        return if (this.isPercentage()) {
            (price ?: 0.0) - (price ?: 0.0) * this.value
        } else (price ?: 0.0) - this.value
    }
}
