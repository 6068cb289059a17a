package com.beltera.watermark.api

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface WatermarkVisibilityModule {

    @Binds
    fun bindWatermarkVisibilityApi(watermarkVisibility: WatermarkVisibility): WatermarkVisibilityApi
}
