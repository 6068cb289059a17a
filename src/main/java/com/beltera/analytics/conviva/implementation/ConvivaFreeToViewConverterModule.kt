/*
 * Binds ConvivaFreeToViewConverterApi to ConvivaFreeToViewConverter as an app-wide singleton; like
 * the other converter module, it is internal to its compilation module.
 */
package com.beltera.analytics.conviva.implementation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface ConvivaFreeToViewConverterModule {

    @Binds
    @Singleton
    fun bindConvivaFreeToViewConverterApi(convivaFreeToViewConverter: ConvivaFreeToViewConverter): ConvivaFreeToViewConverterApi
}
