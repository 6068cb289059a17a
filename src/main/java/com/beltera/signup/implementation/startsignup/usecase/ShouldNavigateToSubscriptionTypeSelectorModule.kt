package com.beltera.signup.implementation.startsignup.usecase

import com.beltera.signup.api.startsignup.ShouldNavigateToSubscriptionTypeSelectorUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ShouldNavigateToSubscriptionTypeSelectorModule {

    @Binds
    fun bindShouldNavigateToSubscriptionTypeSelectorUseCase(shouldNavigateToSubscriptionTypeSelector: ShouldNavigateToSubscriptionTypeSelector): ShouldNavigateToSubscriptionTypeSelectorUseCase
}
