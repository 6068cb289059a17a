/*
 * Maps PaymentAuthorizationFeAnalyticsSenderApi to PaymentAuthorizationAnalyticsSender, whose name
 * omits Fe, as a singleton created on first injection and reused by every later injection point.
 */
package com.beltera.fe_analytics.events

import com.beltera.fe_analytics.eventsapi.PaymentAuthorizationFeAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PaymentAuthorizationAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindPaymentAuthorizationFeAnalyticsSenderApi(paymentAuthorizationAnalyticsSender: PaymentAuthorizationAnalyticsSender): PaymentAuthorizationFeAnalyticsSenderApi
}
