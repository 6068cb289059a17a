package com.beltera.downloads.implementation.service

import com.beltera.downloads.api.OfflineTotalRekallExperimentApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface OfflineTotalRekallExperimentServiceModule {

    @Binds
    fun bindOfflineTotalRekallExperimentApi(offlineTotalRekallExperimentService: OfflineTotalRekallExperimentService): OfflineTotalRekallExperimentApi
}
