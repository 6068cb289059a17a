package com.beltera.payments.implementation

import com.beltera.payments.api.PaymentFormatterApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PaymentFormatterServiceModule {

    @Binds
    fun bindPaymentFormatterApi(paymentFormatterService: PaymentFormatterService): PaymentFormatterApi
}
