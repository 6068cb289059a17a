/*
 * Hilt module that makes RegisterGoogleBillingSubscriptionUseCase resolve to RegisterSubscription
 * in the singleton component.
 */
package com.beltera.payments.implementation

import com.beltera.payments.api.RegisterGoogleBillingSubscriptionUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RegisterSubscriptionModule {

    @Binds
    @Singleton
    fun bindRegisterGoogleBillingSubscriptionUseCase(registerSubscription: RegisterSubscription): RegisterGoogleBillingSubscriptionUseCase
}
