/*
 * Binds OnlineTransitionUseCase as the application-scoped OnlineTransitionUseCaseApi, so every
 * caller shares one instance and any state it keeps.
 */
package com.beltera.offlinestate.implementation.offline

import com.beltera.offlinestate.api.offline.OnlineTransitionUseCaseApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface OnlineTransitionUseCaseModule {

    @Binds
    @Singleton
    fun bindOnlineTransitionUseCaseApi(onlineTransitionUseCase: OnlineTransitionUseCase): OnlineTransitionUseCaseApi
}
