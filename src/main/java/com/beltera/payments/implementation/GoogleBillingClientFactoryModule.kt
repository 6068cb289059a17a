package com.beltera.payments.implementation

import com.beltera.payments.api.GoogleBillingClientFactoryApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface GoogleBillingClientFactoryModule {

    @Binds
    @Singleton
    fun bindGoogleBillingClientFactoryApi(googleBillingClientFactory: GoogleBillingClientFactory): GoogleBillingClientFactoryApi
}
