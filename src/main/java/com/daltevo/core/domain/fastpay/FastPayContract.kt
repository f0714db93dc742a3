/*
 * Lets an activity start a FastPay payment and get back its outcome. The request supplies its own
 * launch intent, and the returned intent yields the payment result and message.
 */
package com.daltevo.core.domain.fastpay

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.fastpay.payment.model.merchant.FastpayRequest
import com.fastpay.payment.model.merchant.FastpayResult
import com.daltevo.util.extensions.getParcelableExtraCompat

class FastPayContract : ActivityResultContract<FastpayRequest, Pair<FastpayResult?, String?>>() {
    override fun createIntent(context: Context, input: FastpayRequest): Intent = input.intent
    /**
     * resultCode is not read. A null intent gives Pair(null, null), and either extra can be
     * missing on its own.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Pair<FastpayResult?, String?> {
        return Pair(
            intent?.getParcelableExtraCompat("PAYMENT_RESULT", FastpayResult::class.java),
            intent?.getStringExtra("PAYMENT_MESSAGE")
        )
    }
}
