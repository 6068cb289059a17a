/*
 * Hilt module that binds the public DaiDataConverterApi to the DaiDataConverter implementation in
 * the singleton component.
 */
package com.beltera.playback.implementation.model.converter

import com.beltera.playback.api.model.converter.DaiDataConverterApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DaiDataConverterModule {

    @Binds
    @Singleton
    fun bindDaiDataConverterApi(daiDataConverter: DaiDataConverter): DaiDataConverterApi
}
