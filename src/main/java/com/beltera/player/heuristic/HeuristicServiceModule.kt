/*
 * Every injected HeuristicApi is the same HeuristicService, created on first use and kept by the
 * app-wide component.
 */
package com.beltera.player.heuristic

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface HeuristicServiceModule {

    @Binds
    @Singleton
    fun bindHeuristicApi(heuristicService: HeuristicService): HeuristicApi
}
