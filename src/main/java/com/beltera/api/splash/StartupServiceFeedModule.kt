package com.beltera.api.splash

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface StartupServiceFeedModule {

    @Binds
    fun bindStartupBackendApi(startupServiceFeed: StartupServiceFeed): StartupBackendApi
}
