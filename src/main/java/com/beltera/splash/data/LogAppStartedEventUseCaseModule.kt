/*
 * Hilt module that supplies LogAppStartedEventUseCase as LogAppStartedEventUseCaseApi.
 */
package com.beltera.splash.data

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface LogAppStartedEventUseCaseModule {

    @Binds
    @Singleton
    fun bindLogAppStartedEventUseCaseApi(logAppStartedEventUseCase: LogAppStartedEventUseCase): LogAppStartedEventUseCaseApi
}
