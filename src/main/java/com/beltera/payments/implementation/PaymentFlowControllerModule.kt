/*
 * Hilt module that binds PaymentFlowApi to PaymentFlowController in the singleton component.
 */
package com.beltera.payments.implementation

import com.beltera.payments.api.PaymentFlowApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PaymentFlowControllerModule {

    @Binds
    @Singleton
    fun bindPaymentFlowApi(paymentFlowController: PaymentFlowController): PaymentFlowApi
}
