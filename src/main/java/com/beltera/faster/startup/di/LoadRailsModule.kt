/*
 * Binds three LoadRailsUseCase instances in the singleton Hilt component, under the qualifiers
 * "cached", "cachedWithoutLives" and "online". All three providers request the same dependencies
 * and build LoadRails with the same named arguments, including CachedRequestParameters as
 * nflRequestParameters. Injection sites choose one by its @Named qualifier.
 */
package com.beltera.faster.startup.di

import com.beltera.faster.startup.LoadRails
import com.beltera.faster.startup.data.CachedRequestParameters
import com.beltera.follow.services.SportsShortcutHomeFeatureVariableApi
import com.beltera.rails.api.LoadRailsUseCase
import com.beltera.rails.api.RailsApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.standings.api.NflStandingsApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

/**
 * None of the providers is scoped, so every injection creates a separate LoadRails.
 */
@InstallIn(SingletonComponent::class)
@Module
class LoadRailsModule {

    /**
     * The "cached" binding: LoadRails built from the rails, NFL standings and cached request
     * parameters.
     */
    @Provides
    @Named("cached")
    fun providesCachedLoadRailsUseCase(
        railsApi: RailsApi,
        nflStandingsApi: NflStandingsApi,
        nflRequestParameters: CachedRequestParameters,
        scheduler: ApplicationScheduler,
        sportsShortcutHomeFeatureVariableApi: SportsShortcutHomeFeatureVariableApi,
    ): LoadRailsUseCase {
        // The module's sportsShortcutHomeFeatureVariableApi goes to the constructor's plural-named
        // sportsShortcutHomeFeatureVariablesApi parameter.
        return LoadRails(
            railsApi = railsApi,
            nflStandingsApi = nflStandingsApi,
            nflRequestParameters = nflRequestParameters,
            scheduler = scheduler,
            sportsShortcutHomeFeatureVariablesApi = sportsShortcutHomeFeatureVariableApi,
        )
    }

    /**
     * Built exactly as the "cached" provider builds it; the two differ only in their binding key.
     */
    @Provides
    @Named("cachedWithoutLives")
    fun providesCachedWithoutLivesLoadRailsUseCase(
        railsApi: RailsApi,
        nflStandingsApi: NflStandingsApi,
        nflRequestParameters: CachedRequestParameters,
        scheduler: ApplicationScheduler,
        sportsShortcutHomeFeatureVariableApi: SportsShortcutHomeFeatureVariableApi,
    ): LoadRailsUseCase {
        return LoadRails(
            railsApi = railsApi,
            nflStandingsApi = nflStandingsApi,
            nflRequestParameters = nflRequestParameters,
            scheduler = scheduler,
            sportsShortcutHomeFeatureVariablesApi = sportsShortcutHomeFeatureVariableApi,
        )
    }

    /**
     * The online binding also receives CachedRequestParameters, the same type the two cached
     * bindings get.
     */
    @Provides
    @Named("online")
    fun providesOnlineLoadRailsUseCase(
        railsApi: RailsApi,
        nflStandingsApi: NflStandingsApi,
        nflRequestParameters: CachedRequestParameters,
        scheduler: ApplicationScheduler,
        sportsShortcutHomeFeatureVariableApi: SportsShortcutHomeFeatureVariableApi,
    ): LoadRailsUseCase {
        return LoadRails(
            railsApi = railsApi,
            nflStandingsApi = nflStandingsApi,
            nflRequestParameters = nflRequestParameters,
            scheduler = scheduler,
            sportsShortcutHomeFeatureVariablesApi = sportsShortcutHomeFeatureVariableApi,
        )
    }
}
