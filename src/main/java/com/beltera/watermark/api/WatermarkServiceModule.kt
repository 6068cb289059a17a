package com.beltera.watermark.api

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface WatermarkServiceModule {

    @Binds
    fun bindWatermarkApi(watermarkService: WatermarkService): WatermarkApi
}
