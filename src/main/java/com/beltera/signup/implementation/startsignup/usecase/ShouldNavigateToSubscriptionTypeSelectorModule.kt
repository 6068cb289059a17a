/*
 * Hilt module that supplies ShouldNavigateToSubscriptionTypeSelector wherever
 * ShouldNavigateToSubscriptionTypeSelectorUseCase is injected.
 */
package com.beltera.signup.implementation.startsignup.usecase

import com.beltera.signup.api.startsignup.ShouldNavigateToSubscriptionTypeSelectorUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ShouldNavigateToSubscriptionTypeSelectorModule {

    @Binds
    @Singleton
    fun bindShouldNavigateToSubscriptionTypeSelectorUseCase(shouldNavigateToSubscriptionTypeSelector: ShouldNavigateToSubscriptionTypeSelector): ShouldNavigateToSubscriptionTypeSelectorUseCase
}
