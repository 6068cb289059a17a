package com.beltera.watermark.visible

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface VisibleWatermarkDataProviderModule {

    @Binds
    fun bindVisibleWatermarkDataFactory(visibleWatermarkDataProvider: VisibleWatermarkDataProvider): VisibleWatermarkDataFactory
}
