package com.beltera.orientation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface OrientationProviderServiceModule {

    @Binds
    fun bindOrientationProviderApi(orientationProviderService: OrientationProviderService): OrientationProviderApi
}
