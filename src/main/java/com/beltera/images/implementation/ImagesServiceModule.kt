/*
 * Every ImagesApi injection receives one application-wide ImagesService, created once and then
 * reused by all callers.
 */
package com.beltera.images.implementation

import com.beltera.images.api.ImagesApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ImagesServiceModule {

    @Binds
    @Singleton
    fun bindImagesApi(imagesService: ImagesService): ImagesApi
}
