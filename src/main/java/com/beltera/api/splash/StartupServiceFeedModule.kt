/*
 * Binds StartupServiceFeed as the @Singleton StartupBackendApi of the application component.
 */
package com.beltera.api.splash

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface StartupServiceFeedModule {

    @Binds
    @Singleton
    fun bindStartupBackendApi(startupServiceFeed: StartupServiceFeed): StartupBackendApi
}
