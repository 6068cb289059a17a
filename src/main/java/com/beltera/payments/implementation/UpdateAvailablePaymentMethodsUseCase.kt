/*
 * Replaces the payment methods stored on paymentMethodsApi with the given list; each call
 * overwrites the previous value instead of merging.
 */
package com.beltera.payments.implementation

import com.beltera.payments.api.PaymentMethodsApi
import com.beltera.startup.api.model.PaymentMethod
import javax.inject.Inject

class UpdateAvailablePaymentMethodsUseCase @Inject constructor(
    private val paymentMethodsApi: PaymentMethodsApi
) {

    fun execute(availablePaymentMethods: List<PaymentMethod>) {
        paymentMethodsApi.paymentMethods = availablePaymentMethods
    }
}
