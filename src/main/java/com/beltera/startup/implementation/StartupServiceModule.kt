/*
 * Internal Hilt module that supplies StartupService wherever StartupApi is injected.
 */
package com.beltera.startup.implementation

import com.beltera.startup.api.StartupApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface StartupServiceModule {

    @Binds
    @Singleton
    fun bindStartupApi(startupService: StartupService): StartupApi
}
