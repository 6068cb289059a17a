/*
 * Hilt module that resolves BaseRegisterGoogleBillingSubscriptionApi to
 * BaseRegisterGoogleBillingSubscriptionService in the singleton component.
 */
package com.beltera.payments.implementation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface BaseRegisterGoogleBillingSubscriptionServiceModule {

    @Binds
    @Singleton
    fun bindBaseRegisterGoogleBillingSubscriptionApi(baseRegisterGoogleBillingSubscriptionService: BaseRegisterGoogleBillingSubscriptionService): BaseRegisterGoogleBillingSubscriptionApi
}
