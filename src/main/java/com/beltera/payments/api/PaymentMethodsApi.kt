/*
 * Holds a mutable list of payment methods and reports which supported payment method type applies.
 */
package com.beltera.payments.api

import com.beltera.payments.api.model.SupportedPaymentMethodType
import com.beltera.startup.api.model.PaymentMethod

interface PaymentMethodsApi {
    var paymentMethods: List<PaymentMethod>
    fun getSupportedPaymentMethodType(): SupportedPaymentMethodType
}
