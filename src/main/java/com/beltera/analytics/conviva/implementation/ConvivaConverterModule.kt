/*
 * Binds ConvivaConverterApi to ConvivaConverter as one app-wide instance; the module is internal,
 * so only its own compilation module can reference it directly.
 */
package com.beltera.analytics.conviva.implementation

import com.beltera.analytics.conviva.api.ConvivaConverterApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface ConvivaConverterModule {

    @Binds
    @Singleton
    fun bindConvivaConverterApi(convivaConverter: ConvivaConverter): ConvivaConverterApi
}
