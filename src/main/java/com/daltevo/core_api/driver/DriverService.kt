/*
 * Merges the profile, references, order and balance service interfaces into one type, so one
 * implementation covers every endpoint the four declare.
 */
package com.daltevo.core_api.driver

import com.daltevo.core_api.driver.balance.BalanceService
import com.daltevo.core_api.driver.order.DriverOrderService
import com.daltevo.core_api.driver.profile.DriverProfileService
import com.daltevo.core_api.driver.references.DriverReferencesService

interface DriverService :
    DriverProfileService,
    DriverReferencesService,
    DriverOrderService,
    BalanceService
