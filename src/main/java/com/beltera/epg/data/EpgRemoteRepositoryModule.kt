/*
 * Makes EpgRepository injections resolve to EpgRemoteRepository. With @Singleton, the repository
 * is built once per application component and then shared.
 */
package com.beltera.epg.data

import com.beltera.epg.domain.repository.EpgRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface EpgRemoteRepositoryModule {

    @Binds
    @Singleton
    fun bindEpgRepository(epgRemoteRepository: EpgRemoteRepository): EpgRepository
}
