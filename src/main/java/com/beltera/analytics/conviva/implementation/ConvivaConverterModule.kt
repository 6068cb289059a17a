package com.beltera.analytics.conviva.implementation

import com.beltera.analytics.conviva.api.ConvivaConverterApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface ConvivaConverterModule {

    @Binds
    fun bindConvivaConverterApi(convivaConverter: ConvivaConverter): ConvivaConverterApi
}
