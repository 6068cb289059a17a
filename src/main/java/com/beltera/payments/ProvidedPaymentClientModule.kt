/*
 * Hilt module that puts one app-wide GoogleBillingClientFactoryApi, backed by
 * GoogleBillingClientFactory, into the singleton component, so billing clients are built through
 * the interface.
 */
package com.beltera.payments

import com.beltera.payments.api.GoogleBillingClientFactoryApi
import com.beltera.payments.implementation.GoogleBillingClientFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ProvidedPaymentClientModule {

    @Provides
    @Singleton
    fun provideGoogleBillingFactoryApi(): GoogleBillingClientFactoryApi = GoogleBillingClientFactory()
}
