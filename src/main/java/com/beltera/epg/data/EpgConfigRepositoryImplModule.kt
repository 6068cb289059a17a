/*
 * Registers EpgConfigRepositoryImpl as the EpgConfigRepository for the application graph, scoped
 * so that all callers share one repository and whatever state it keeps.
 */
package com.beltera.epg.data

import com.beltera.epg.domain.repository.EpgConfigRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface EpgConfigRepositoryImplModule {

    @Binds
    @Singleton
    fun bindEpgConfigRepository(epgConfigRepositoryImpl: EpgConfigRepositoryImpl): EpgConfigRepository
}
