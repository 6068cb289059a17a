/*
 * Provides the Glide ModelLoaderFactory that turns ImageUrlSpecification models into InputStream
 * data, backed by ImageUrlSpecificationLoaderFactory, and since the binding is unscoped, whether
 * one factory is shared depends on that class.
 */
package com.beltera.images.implementation

import com.beltera.images.api.ImageUrlSpecification
import com.bumptech.glide.load.model.ModelLoaderFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.InputStream

@Module
@InstallIn(SingletonComponent::class)
interface ImageUrlSpecificationLoaderFactoryModule {

    @Binds
    fun bindModelLoaderFactory(
        imageUrlSpecificationLoaderFactory: ImageUrlSpecificationLoaderFactory
    ): ModelLoaderFactory<ImageUrlSpecification, InputStream>
}
