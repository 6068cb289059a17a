/*
 * Hilt module that binds PaymentAddonApi to PaymentAddonController in the singleton component.
 */
package com.beltera.payments.implementation.addon

import com.beltera.payments.api.addon.PaymentAddonApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PaymentAddonControllerModule {

    @Binds
    @Singleton
    fun bindPaymentAddonApi(paymentAddonController: PaymentAddonController): PaymentAddonApi
}
