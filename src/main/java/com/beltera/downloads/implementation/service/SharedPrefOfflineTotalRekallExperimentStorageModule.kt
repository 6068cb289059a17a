/*
 * Makes SharedPrefOfflineTotalRekallExperimentStorage the one OfflineTotalRekallExperimentStorage
 * for the application, so everything injecting that storage type shares the same instance.
 */
package com.beltera.downloads.implementation.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface SharedPrefOfflineTotalRekallExperimentStorageModule {

    @Binds
    @Singleton
    fun bindOfflineTotalRekallExperimentStorage(sharedPrefOfflineTotalRekallExperimentStorage: SharedPrefOfflineTotalRekallExperimentStorage): OfflineTotalRekallExperimentStorage
}
