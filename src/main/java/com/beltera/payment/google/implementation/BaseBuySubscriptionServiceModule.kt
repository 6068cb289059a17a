package com.beltera.payment.google.implementation

import com.beltera.payments.api.BaseBuySubscriptionApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface BaseBuySubscriptionServiceModule {

    @Binds
    fun bindBaseBuySubscriptionApi(baseBuySubscriptionService: BaseBuySubscriptionService): BaseBuySubscriptionApi
}
