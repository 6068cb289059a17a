/*
 * Hilt wiring that makes ImageUrlRepository the single app-wide implementation behind
 * ImageRepository.
 */
package com.beltera.tvapp.data.image.di

import com.beltera.tvapp.data.image.repository.ImageRepository
import com.beltera.tvapp.data.image.repository.ImageUrlRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ImageModule {

    @Binds
    @Singleton
    abstract fun bindsImageRepository(imageUrlRepository: ImageUrlRepository): ImageRepository
}
