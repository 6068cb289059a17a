/*
 * Hilt module that binds PaymentsAnalyticsSenderApi to PaymentsAnalyticsSender in the singleton
 * component.
 */
package com.beltera.payments.implementation.analytics

import com.beltera.payments.api.PaymentsAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PaymentsAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindPaymentsAnalyticsSenderApi(paymentsAnalyticsSender: PaymentsAnalyticsSender): PaymentsAnalyticsSenderApi
}
