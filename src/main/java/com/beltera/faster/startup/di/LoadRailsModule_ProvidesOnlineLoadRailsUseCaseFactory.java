/*
 * Obtains the online LoadRailsUseCase through a static bridge. It forwards the rails API,
 * standings API, cached request parameters, scheduler and sports shortcut variable API to
 * LoadRailsModule.providesOnlineLoadRailsUseCase and null-checks the result.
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

public final class LoadRailsModule_ProvidesOnlineLoadRailsUseCaseFactory implements Factory<LoadRailsUseCase> {
  public static LoadRailsUseCase providesOnlineLoadRailsUseCase(LoadRailsModule instance,
      RailsApi railsApi, NflStandingsApi nflStandingsApi,
      CachedRequestParameters cachedRequestParameters,
      ApplicationScheduler applicationScheduler,
      SportsShortcutHomeFeatureVariableApi sportsShortcutHomeFeatureVariableApi) {
    // The online variant also receives CachedRequestParameters, exactly as the two cached variants
    // do. Swapping this bridge for another changes which use case is built while keeping its type.
    return Preconditions.checkNotNullFromProvides(instance.providesOnlineLoadRailsUseCase(railsApi, nflStandingsApi, cachedRequestParameters, applicationScheduler, sportsShortcutHomeFeatureVariableApi));
  }
}
