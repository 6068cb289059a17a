/*
 * Binds MarketingOptInService as MarketingOptInApi, and @Singleton on the binding makes the whole
 * application share one instance.
 */
package com.beltera.signup.implementation.payments.presentation.signup.marketing

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface MarketingOptInServiceModule {

    @Binds
    @Singleton
    fun bindMarketingOptInApi(marketingOptInService: MarketingOptInService): MarketingOptInApi
}
