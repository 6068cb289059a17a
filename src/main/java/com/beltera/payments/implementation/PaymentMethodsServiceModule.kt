/*
 * Hilt module that binds PaymentMethodsApi to PaymentMethodsService in the singleton component.
 */
package com.beltera.payments.implementation

import com.beltera.payments.api.PaymentMethodsApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PaymentMethodsServiceModule {

    @Binds
    @Singleton
    fun bindPaymentMethodsApi(paymentMethodsService: PaymentMethodsService): PaymentMethodsApi
}
