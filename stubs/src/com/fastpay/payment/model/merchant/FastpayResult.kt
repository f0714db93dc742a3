// Stand-in (see FastpayRequest): the payment result the payment app puts under "PAYMENT_RESULT". The
// app reads none of its fields, so it carries none.
package com.fastpay.payment.model.merchant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class FastpayResult : Parcelable
