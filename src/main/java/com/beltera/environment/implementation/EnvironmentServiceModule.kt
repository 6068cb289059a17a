/*
 * Provides EnvironmentApi as one app-wide EnvironmentService. The module is internal to this
 * Kotlin module, but Hilt still merges its binding into the singleton component.
 */
package com.beltera.environment.implementation

import com.beltera.environment.api.EnvironmentApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface EnvironmentServiceModule {

    @Binds
    @Singleton
    fun bindEnvironmentApi(environmentService: EnvironmentService): EnvironmentApi
}
