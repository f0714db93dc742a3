/*
 * Holds one entry of a driver's balance history for serialization: its type, an optional payment
 * type, address, service provider and date, and money breakdown parts such as commission, earning
 * and driver share. isDeposit classifies the entry by its type alone.
 */
package com.daltevo.core_api.driver.balance

import com.daltevo.core_api.util.serializer.IsoDateAsStringSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Every field except type may be null; date is encoded and decoded as a string by
 * IsoDateAsStringSerializer.
 */
@Serializable
data class BalanceDriverHistoryFullDataResponse(
    val type: BalanceDriverHistoryType,
    val paymentType: BalanceDriverHistoryPaymentType?,
    val address: String?,
    val amount: DescriptionBoxV1PartResponse?,
    val commission: DescriptionBoxV1PartResponse?,
    val earning: DescriptionBoxV1PartResponse?,
    val deposit: DescriptionBoxV1PartResponse?,
    val withdrawal: DescriptionBoxV1PartResponse?,
    val amountChargedFromUserWallet: DescriptionBoxV1PartResponse?,// User used wallet (can be null)
    val amountAfterDiscount: DescriptionBoxV1PartResponse?,
    val customerChange: DescriptionBoxV1PartResponse?,// Customer change
    val driverShare: DescriptionBoxV1PartResponse?,
    val cashReceived: DescriptionBoxV1PartResponse?,
    val serviceProvider: ServiceProviderType?,
    @Serializable(with = IsoDateAsStringSerializer::class)
    val date: Date?,
    val amountRaw: Double?,
    val change: Boolean?,
) {
    /**
     * Checks only type, not whether the deposit part is present.
     */
    fun isDeposit() = type == BalanceDriverHistoryType.DEPOSIT
}
