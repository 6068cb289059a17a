package com.beltera.payment.google.implementation

import com.beltera.payment.client.api.PaymentClientApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface GoogleBillingServiceModule {

    @Binds
    fun bindPaymentClientApi(googleBillingService: GoogleBillingService): PaymentClientApi
}
