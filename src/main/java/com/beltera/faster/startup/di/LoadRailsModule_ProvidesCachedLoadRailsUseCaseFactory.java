/*
 * Obtains the cached LoadRailsUseCase from LoadRailsModule.providesCachedLoadRailsUseCase through
 * a static bridge. It passes the rails API, standings API, cached request parameters, scheduler
 * and sports shortcut variable API in that order and rejects a null result.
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

public final class LoadRailsModule_ProvidesCachedLoadRailsUseCaseFactory implements Factory<LoadRailsUseCase> {
  public static LoadRailsUseCase providesCachedLoadRailsUseCase(LoadRailsModule instance,
      RailsApi railsApi, NflStandingsApi nflStandingsApi,
      CachedRequestParameters cachedRequestParameters,
      ApplicationScheduler applicationScheduler,
      SportsShortcutHomeFeatureVariableApi sportsShortcutHomeFeatureVariableApi) {
    // All three LoadRailsModule bridges take these same five arguments; only the module method
    // differs, so the variant built depends solely on which bridge is called.
    return Preconditions.checkNotNullFromProvides(instance.providesCachedLoadRailsUseCase(railsApi, nflStandingsApi, cachedRequestParameters, applicationScheduler, sportsShortcutHomeFeatureVariableApi));
  }
}
