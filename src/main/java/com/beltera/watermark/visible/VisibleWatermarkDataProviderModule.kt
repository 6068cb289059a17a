/*
 * Binds VisibleWatermarkDataProvider to VisibleWatermarkDataFactory as an app-wide singleton, so
 * every request for the factory returns the same provider object.
 */
package com.beltera.watermark.visible

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface VisibleWatermarkDataProviderModule {

    @Binds
    @Singleton
    fun bindVisibleWatermarkDataFactory(visibleWatermarkDataProvider: VisibleWatermarkDataProvider): VisibleWatermarkDataFactory
}
