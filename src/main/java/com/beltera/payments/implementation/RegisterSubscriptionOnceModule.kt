/*
 * Hilt module that makes RegisterSubscriptionOnceUseCase resolve to RegisterSubscriptionOnce in
 * the singleton component.
 */
package com.beltera.payments.implementation

import com.beltera.payments.api.RegisterSubscriptionOnceUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RegisterSubscriptionOnceModule {

    @Binds
    @Singleton
    fun bindRegisterSubscriptionOnceUseCase(registerSubscriptionOnce: RegisterSubscriptionOnce): RegisterSubscriptionOnceUseCase
}
