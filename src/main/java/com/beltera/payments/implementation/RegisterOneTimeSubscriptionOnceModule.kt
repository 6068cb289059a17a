/*
 * Hilt module that makes RegisterOneTimeSubscriptionOnceUseCase resolve to
 * RegisterOneTimeSubscriptionOnce in the singleton component.
 */
package com.beltera.payments.implementation

import com.beltera.payments.api.RegisterOneTimeSubscriptionOnceUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RegisterOneTimeSubscriptionOnceModule {

    @Binds
    @Singleton
    fun bindRegisterOneTimeSubscriptionOnceUseCase(registerOneTimeSubscriptionOnce: RegisterOneTimeSubscriptionOnce): RegisterOneTimeSubscriptionOnceUseCase
}
