/*
 * Merges the profile, order and driver-package balance contracts into one client interface that
 * adds no members of its own.
 */
package com.daltevo.core_api.client

import com.daltevo.core_api.client.order.ClientOrderService
import com.daltevo.core_api.client.profile.ClientProfileService
import com.daltevo.core_api.driver.balance.BalanceService

interface ClientService :
    ClientProfileService,
    ClientOrderService,
    BalanceService
