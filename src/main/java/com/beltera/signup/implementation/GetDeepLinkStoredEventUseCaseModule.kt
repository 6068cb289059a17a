/*
 * Lets code that depends on DeepLinkStoredEventUseCase receive GetDeepLinkStoredEventUseCase from
 * the singleton component. No scope is declared here, so each injection may get a new instance.
 */
package com.beltera.signup.implementation

import com.beltera.signup.api.DeepLinkStoredEventUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface GetDeepLinkStoredEventUseCaseModule {

    @Binds
    fun bindDeepLinkStoredEventUseCase(getDeepLinkStoredEventUseCase: GetDeepLinkStoredEventUseCase): DeepLinkStoredEventUseCase
}
