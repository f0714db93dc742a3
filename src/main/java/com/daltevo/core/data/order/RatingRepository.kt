/*
 * Passes rating calls straight through to RateService: fetching paged rate types by id, and
 * sending a driver's rating of a client or a client's rating of a driver. Each method returns the
 * service's Result unchanged, so callers see service failures as they are.
 */
package com.daltevo.core.data.order

import com.daltevo.core_api.common.ApiResponse
import com.daltevo.core_api.common.PagedData
import com.daltevo.core_api.driver.rating.ClientRatingDto
import com.daltevo.core_api.driver.rating.DriverRatingDto
import com.daltevo.core_api.driver.rating.RateService
import com.daltevo.core_api.rating.RateTypeDto
import javax.inject.Inject

class RatingRepository @Inject constructor(
  private val rateService: RateService,
) {

  suspend fun rateTypes(id: Long): Result<ApiResponse<PagedData<RateTypeDto>>> =
    rateService.rateTypes(id)

  suspend fun rateClient(
    id: Long,
    driverRateClient: DriverRatingDto,
  ): Result<ApiResponse<Unit>> = rateService.rateClient(id, driverRateClient)

  suspend fun rateDriver(
    id: Long,
    clientRatingDriver: ClientRatingDto,
  ): Result<ApiResponse<Unit>> = rateService.rateDriver(id, clientRatingDriver)
}
