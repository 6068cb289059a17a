package com.beltera.payment.google.implementation

import com.beltera.payment.client.api.PaymentBillingApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface GooglePaymentBillingModule {

    @Binds
    fun bindPaymentBillingApi(googlePaymentBilling: GooglePaymentBilling): PaymentBillingApi
}
