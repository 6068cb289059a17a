/*
 * Hilt module that makes RegisterGoogleBillingOneTimeSubscriptionUseCase resolve to
 * RegisterOneTimeSubscription in the singleton component.
 */
package com.beltera.payments.implementation

import com.beltera.payments.api.RegisterGoogleBillingOneTimeSubscriptionUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RegisterOneTimeSubscriptionModule {

    @Binds
    @Singleton
    fun bindRegisterGoogleBillingOneTimeSubscriptionUseCase(registerOneTimeSubscription: RegisterOneTimeSubscription): RegisterGoogleBillingOneTimeSubscriptionUseCase
}
