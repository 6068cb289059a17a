/*
 * Binds the BuildOriginApi interface to BuildOriginService in the singleton component, and the
 * @Singleton scope means every consumer receives the same service object.
 */
package com.beltera.environment.implementation

import com.beltera.environment.api.BuildOriginApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface BuildOriginServiceModule {

    @Binds
    @Singleton
    fun bindBuildOriginApi(buildOriginService: BuildOriginService): BuildOriginApi
}
