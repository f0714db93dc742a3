/*
 * Application class for which Hilt generates a component; it sets up Timber logging before
 * super.onCreate, where Hilt injects both repository fields.
 */
package com.daltevo.driver

import com.daltevo.core.data.DriverRepository
import com.daltevo.core.data.order.DriverOrderRepository
import com.daltevo.util.timber.setupTimber
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class App : Hilt_App() {

    @Inject
    lateinit var driverRepository: DriverRepository

    @Inject
    lateinit var orderRepository: DriverOrderRepository

    override fun onCreate() {
        setupTimber(false)
        super.onCreate()
    }
}
