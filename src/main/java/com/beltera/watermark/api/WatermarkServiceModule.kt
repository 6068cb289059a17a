/*
 * Binds WatermarkService as the single application-wide WatermarkApi, created once and shared by
 * every consumer.
 */
package com.beltera.watermark.api

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface WatermarkServiceModule {

    @Binds
    @Singleton
    fun bindWatermarkApi(watermarkService: WatermarkService): WatermarkApi
}
