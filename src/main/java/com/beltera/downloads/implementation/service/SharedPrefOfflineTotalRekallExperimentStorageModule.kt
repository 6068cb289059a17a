package com.beltera.downloads.implementation.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface SharedPrefOfflineTotalRekallExperimentStorageModule {

    @Binds
    fun bindOfflineTotalRekallExperimentStorage(sharedPrefOfflineTotalRekallExperimentStorage: SharedPrefOfflineTotalRekallExperimentStorage): OfflineTotalRekallExperimentStorage
}
