/*
 * Routes GetBitmapImageApi injections to GetBitmapImageService, created once and kept for the
 * application's lifetime by the @Singleton on this binding.
 */
package com.beltera.contentfulcataloguebreather.data.service

import com.beltera.contentfulcataloguebreather.data.api.GetBitmapImageApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface GetBitmapImageServiceModule {

    @Binds
    @Singleton
    fun bindGetBitmapImageApi(getBitmapImageService: GetBitmapImageService): GetBitmapImageApi
}
