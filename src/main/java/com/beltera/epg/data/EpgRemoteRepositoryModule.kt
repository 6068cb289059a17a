package com.beltera.epg.data

import com.beltera.epg.domain.repository.EpgRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface EpgRemoteRepositoryModule {

    @Binds
    fun bindEpgRepository(epgRemoteRepository: EpgRemoteRepository): EpgRepository
}
