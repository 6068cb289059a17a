/*
 * Binds MarkersControllerApi to one application-wide MarkersController, so every injected time bar
 * shares the same controller.
 */
package com.beltera.keymoments.implementation.view.marker

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface MarkersControllerModule {

    @Binds
    @Singleton
    fun bindMarkersControllerApi(markersController: MarkersController): MarkersControllerApi
}
