package com.beltera.payments

import com.beltera.payments.api.GoogleBillingClientFactoryApi
import com.beltera.payments.implementation.GoogleBillingClientFactory

import javax.inject.Singleton

class ProvidedPaymentClientModule {

    @Singleton
    fun provideGoogleBillingFactoryApi(): GoogleBillingClientFactoryApi = GoogleBillingClientFactory()
}
