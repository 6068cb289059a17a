package com.beltera.signup.implementation.payments.presentation.signup.marketing

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface MarketingOptInServiceModule {

    @Binds
    fun bindMarketingOptInApi(marketingOptInService: MarketingOptInService): MarketingOptInApi
}
