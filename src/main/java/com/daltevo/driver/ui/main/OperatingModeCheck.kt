/*
 * Asks the repository for the operating mode and, on success, starts or finishes receiving orders;
 * it returns the same Result unchanged.
 */
package com.daltevo.driver.ui.main

class OperatingModeCheck(private val model: MainViewModel) {
    suspend operator fun invoke(): Result<Boolean> {
        return model.driverRepository.operatingMode().apply {
            if (isSuccess) {
                if (getOrThrow()) model.startReceivingOrders()
                else model.onFinishOrdersClick()
            }
        }
    }
}
