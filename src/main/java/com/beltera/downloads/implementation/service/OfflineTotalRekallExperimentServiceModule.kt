/*
 * Binds OfflineTotalRekallExperimentService as the single OfflineTotalRekallExperimentApi in the
 * application component. The module is internal, yet Hilt still installs it for the whole graph.
 */
package com.beltera.downloads.implementation.service

import com.beltera.downloads.api.OfflineTotalRekallExperimentApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface OfflineTotalRekallExperimentServiceModule {

    @Binds
    @Singleton
    fun bindOfflineTotalRekallExperimentApi(offlineTotalRekallExperimentService: OfflineTotalRekallExperimentService): OfflineTotalRekallExperimentApi
}
