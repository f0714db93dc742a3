// Stand-in: the FastPay merchant SDK (package com.fastpay.payment) is served by no registry reachable
// here. This stand-in keeps only what the app uses: the request built from the store's credentials,
// the amount, the order id and the environment, and the intent that asks the payment app to pay.
// No payment app answers it here, so nothing is paid unless the host hands a result back.
package com.fastpay.payment.model.merchant

import android.content.Context
import android.content.Intent

class FastpayRequest(
    context: Context,
    storeId: String,
    storePassword: String,
    amount: String,
    orderId: String,
    environment: String,
) {
    val intent: Intent = Intent(ACTION_PAY)
        .putExtra("STORE_ID", storeId)
        .putExtra("STORE_PASSWORD", storePassword)
        .putExtra("AMOUNT", amount)
        .putExtra("ORDER_ID", orderId)
        .putExtra("ENVIRONMENT", environment)

    private companion object {
        const val ACTION_PAY = "com.fastpay.payment.PAY"
    }
}
