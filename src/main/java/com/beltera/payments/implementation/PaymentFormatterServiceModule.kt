/*
 * Hilt module that binds PaymentFormatterApi to PaymentFormatterService in the singleton
 * component.
 */
package com.beltera.payments.implementation

import com.beltera.payments.api.PaymentFormatterApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PaymentFormatterServiceModule {

    @Binds
    @Singleton
    fun bindPaymentFormatterApi(paymentFormatterService: PaymentFormatterService): PaymentFormatterApi
}
