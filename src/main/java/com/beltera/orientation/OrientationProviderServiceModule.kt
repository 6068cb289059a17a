/*
 * OrientationProviderApi resolves to one OrientationProviderService, shared by all injectors for
 * the lifetime of the app.
 */
package com.beltera.orientation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface OrientationProviderServiceModule {

    @Binds
    @Singleton
    fun bindOrientationProviderApi(orientationProviderService: OrientationProviderService): OrientationProviderApi
}
