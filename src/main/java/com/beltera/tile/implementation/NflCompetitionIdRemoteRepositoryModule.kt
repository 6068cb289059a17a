/*
 * Hilt module that binds NflCompetitionIdRepository to its remote implementation,
 * NflCompetitionIdRemoteRepository, for the whole application.
 */
package com.beltera.tile.implementation

import com.beltera.tile.api.NflCompetitionIdRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface NflCompetitionIdRemoteRepositoryModule {

    @Binds
    @Singleton
    fun bindNflCompetitionIdRepository(nflCompetitionIdRemoteRepository: NflCompetitionIdRemoteRepository): NflCompetitionIdRepository
}
