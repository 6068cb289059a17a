/*
 * Obtains the cached LoadRailsUseCase variant without lives through a static bridge. It forwards
 * the same five dependencies as the other rails bridges to
 * LoadRailsModule.providesCachedWithoutLivesLoadRailsUseCase and null-checks the result.
 */
package com.beltera.faster.startup.di;

import com.beltera.faster.startup.data.CachedRequestParameters;
import com.beltera.follow.services.SportsShortcutHomeFeatureVariableApi;
import com.beltera.rails.api.LoadRailsUseCase;
import com.beltera.rails.api.RailsApi;
import com.beltera.scheduler.ApplicationScheduler;
import com.beltera.standings.api.NflStandingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadRailsModule_ProvidesCachedWithoutLivesLoadRailsUseCaseFactory implements Factory<LoadRailsUseCase> {
  public static LoadRailsUseCase providesCachedWithoutLivesLoadRailsUseCase(LoadRailsModule instance,
      RailsApi railsApi, NflStandingsApi nflStandingsApi,
      CachedRequestParameters cachedRequestParameters,
      ApplicationScheduler applicationScheduler,
      SportsShortcutHomeFeatureVariableApi sportsShortcutHomeFeatureVariableApi) {
    // A null from the module method throws NullPointerException here. Any difference from the
    // plain cached variant lies inside the module method, not in the inputs passed.
    return Preconditions.checkNotNullFromProvides(instance.providesCachedWithoutLivesLoadRailsUseCase(railsApi, nflStandingsApi, cachedRequestParameters, applicationScheduler, sportsShortcutHomeFeatureVariableApi));
  }
}
