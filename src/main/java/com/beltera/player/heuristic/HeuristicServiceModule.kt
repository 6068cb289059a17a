package com.beltera.player.heuristic

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface HeuristicServiceModule {

    @Binds
    fun bindHeuristicApi(heuristicService: HeuristicService): HeuristicApi
}
