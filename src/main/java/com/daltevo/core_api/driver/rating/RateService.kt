/*
 * Merges both rating interfaces so one implementation provides all three order calls.
 */
package com.daltevo.core_api.driver.rating

interface RateService : RateDriverService, RateClientService
