package com.beltera.payments.implementation

import com.beltera.payments.api.RegisterOneTimeSubscriptionOnceUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RegisterOneTimeSubscriptionOnceModule {

    @Binds
    fun bindRegisterOneTimeSubscriptionOnceUseCase(registerOneTimeSubscriptionOnce: RegisterOneTimeSubscriptionOnce): RegisterOneTimeSubscriptionOnceUseCase
}
