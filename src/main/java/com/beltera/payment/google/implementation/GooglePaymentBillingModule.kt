/*
 * Binds GooglePaymentBilling as the single app-wide PaymentBillingApi, so all callers share one
 * instance and any state it holds.
 */
package com.beltera.payment.google.implementation

import com.beltera.payment.client.api.PaymentBillingApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface GooglePaymentBillingModule {

    @Binds
    @Singleton
    fun bindPaymentBillingApi(googlePaymentBilling: GooglePaymentBilling): PaymentBillingApi
}
