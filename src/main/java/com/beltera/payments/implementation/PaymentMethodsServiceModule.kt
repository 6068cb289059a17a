package com.beltera.payments.implementation

import com.beltera.payments.api.PaymentMethodsApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PaymentMethodsServiceModule {

    @Binds
    fun bindPaymentMethodsApi(paymentMethodsService: PaymentMethodsService): PaymentMethodsApi
}
