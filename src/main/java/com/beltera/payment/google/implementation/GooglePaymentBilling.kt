/*
 * Reports billing as available only when the supported payment method is GooglePay and the
 * environment origin is GOOGLE_MOBILE or GOOGLE_TV; both values are read again on each call.
 */
package com.beltera.payment.google.implementation

import com.beltera.environment.api.EnvironmentApi
import com.beltera.environment.api.Origin
import com.beltera.payment.client.api.PaymentBillingApi
import com.beltera.payments.api.PaymentMethodsApi
import com.beltera.payments.api.model.SupportedPaymentMethodType
import javax.inject.Inject

class GooglePaymentBilling @Inject constructor(
    private val paymentMethodsApi: PaymentMethodsApi,
    private val environmentApi: EnvironmentApi,
) : PaymentBillingApi {

    /**
     * Both conditions must hold, and && skips the origin check when the payment method is not
     * GooglePay.
     */
    override fun isBillingAvailable(): Boolean =
        (paymentMethodsApi.getSupportedPaymentMethodType() == SupportedPaymentMethodType.GooglePay
                && environmentApi.origin.isIn(Origin.GOOGLE_MOBILE, Origin.GOOGLE_TV))
}
