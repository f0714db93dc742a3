/*
 * Turns checkout values into a FastpayRequest by converting the numbers to strings and picking the
 * test or live environment from isDebug.
 */
package com.daltevo.core.domain.fastpay

import android.content.Context
import com.fastpay.payment.model.merchant.FastpayRequest

object FastPayRequestBuilder {
    fun build(
        context: Context,
        fastPayStoreId: String,
        fastPayStorePassword: String,
        amount: Double,
        transactionId: Long,
        isDebug: Boolean,
    ): FastpayRequest {
        return FastpayRequest(
            context,
            fastPayStoreId,
            fastPayStorePassword,
            amount.toInt().toString(),
            transactionId.toString(),
            if (isDebug) "FASTPAY_TEST" else "FASTPAY_LIVE"
        )
    }
}
