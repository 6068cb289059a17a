/*
 * Every injection of PaymentClientApi receives the same GoogleBillingService, which the singleton
 * component shares for the application's lifetime.
 */
package com.beltera.payment.google.implementation

import com.beltera.payment.client.api.PaymentClientApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface GoogleBillingServiceModule {

    @Binds
    @Singleton
    fun bindPaymentClientApi(googleBillingService: GoogleBillingService): PaymentClientApi
}
