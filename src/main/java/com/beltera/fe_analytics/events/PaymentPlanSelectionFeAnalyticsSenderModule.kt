/*
 * Tells Hilt to supply PaymentPlanSelectionFeAnalyticsSender wherever
 * PaymentPlanSelectionFeAnalyticsSenderApi is injected, across the whole application component.
 */
package com.beltera.fe_analytics.events

import com.beltera.fe_analytics.eventsapi.PaymentPlanSelectionFeAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PaymentPlanSelectionFeAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindPaymentPlanSelectionFeAnalyticsSenderApi(paymentPlanSelectionFeAnalyticsSender: PaymentPlanSelectionFeAnalyticsSender): PaymentPlanSelectionFeAnalyticsSenderApi
}
