package com.beltera.payments.implementation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface BaseRegisterGoogleBillingSubscriptionServiceModule {

    @Binds
    fun bindBaseRegisterGoogleBillingSubscriptionApi(baseRegisterGoogleBillingSubscriptionService: BaseRegisterGoogleBillingSubscriptionService): BaseRegisterGoogleBillingSubscriptionApi
}
