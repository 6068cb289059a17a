package com.beltera.splash.data

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface LogAppStartedEventUseCaseModule {

    @Binds
    fun bindLogAppStartedEventUseCaseApi(logAppStartedEventUseCase: LogAppStartedEventUseCase): LogAppStartedEventUseCaseApi
}
