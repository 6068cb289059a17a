package com.beltera.payments.implementation

import com.beltera.payments.api.PaymentFlowApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PaymentFlowControllerModule {

    @Binds
    fun bindPaymentFlowApi(paymentFlowController: PaymentFlowController): PaymentFlowApi
}
