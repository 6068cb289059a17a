package com.beltera.tile.implementation

import com.beltera.tile.api.NflCompetitionIdRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface NflCompetitionIdRemoteRepositoryModule {

    @Binds
    fun bindNflCompetitionIdRepository(nflCompetitionIdRemoteRepository: NflCompetitionIdRemoteRepository): NflCompetitionIdRepository
}
