package com.beltera.keymoments.implementation.view.marker

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MarkersControllerModule {

    @Binds
    fun bindMarkersControllerApi(markersController: MarkersController): MarkersControllerApi
}
