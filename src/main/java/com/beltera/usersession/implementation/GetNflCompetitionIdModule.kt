/*
 * Binds GetNflCompetitionId to GetNflCompetitionIdUseCase as a singleton, so every injection of
 * the use case shares one instance and any state it holds.
 */
package com.beltera.usersession.implementation

import com.beltera.usersession.api.GetNflCompetitionIdUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface GetNflCompetitionIdModule {

    @Binds
    @Singleton
    fun bindGetNflCompetitionIdUseCase(getNflCompetitionId: GetNflCompetitionId): GetNflCompetitionIdUseCase
}
