/*
 * BaseBuySubscriptionApi, imported from the payments api package, is served by one
 * application-scoped BaseBuySubscriptionService from this implementation package.
 */
package com.beltera.payment.google.implementation

import com.beltera.payments.api.BaseBuySubscriptionApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface BaseBuySubscriptionServiceModule {

    @Binds
    @Singleton
    fun bindBaseBuySubscriptionApi(baseBuySubscriptionService: BaseBuySubscriptionService): BaseBuySubscriptionApi
}
