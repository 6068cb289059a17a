/*
 * Hilt module that resolves BaseRegisterSubscriptionOnceApi to BaseRegisterSubscriptionOnceService
 * in the singleton component.
 */
package com.beltera.payments.implementation

import com.beltera.payments.api.BaseRegisterSubscriptionOnceApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface BaseRegisterSubscriptionOnceServiceModule {

    @Binds
    @Singleton
    fun bindBaseRegisterSubscriptionOnceApi(baseRegisterSubscriptionOnceService: BaseRegisterSubscriptionOnceService): BaseRegisterSubscriptionOnceApi
}
