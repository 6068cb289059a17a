/*
 * Assembles RailsRemoteRepository for Dagger from fourteen dependencies, among them three RailsApi
 * variants, two converters, the sport and extra rails use cases and an IO dispatcher. The factory
 * only stores providers. get() resolves all fourteen in one pass and passes them positionally to
 * newInstance, which forwards them in the same order to the repository constructor. Each get()
 * therefore builds a new repository, while sharing of the underlying dependencies depends on how
 * each provider is bound.
 */
package com.beltera.tvapp.data.common.rails.repository;

import com.beltera.analytics.api.SilentLogger;
import com.beltera.rails.api.RailsApi;
import com.beltera.session.api.locale.LocaleApi;
import com.beltera.session.api.token.GetUserTypeUseCase;
import com.beltera.tieredpricing.api.TieredPricingApi;
import com.beltera.tvapp.data.common.rails.converter.RailDetailsConverter;
import com.beltera.tvapp.data.common.tile.converter.EventConverter;
import com.beltera.tvapp.data.source.image.ImagesDataSource;
import com.beltera.tvapp.data.source.time.DateTimeDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RailsRemoteRepository_Factory implements Factory<RailsRemoteRepository> {
  /**
   * First of three providers of the same RailsApi type. They differ only by field name and
   * position, so the compiler cannot flag a swap among online, cached and cached-without-lives.
   */
  private final Provider<RailsApi> onlineRailsApiProvider;

  private final Provider<RailsApi> cachedRailsApiProvider;

  private final Provider<RailsApi> cachedWithoutLivesRailsApiProvider;

  private final Provider<LocaleApi> localeApiProvider;

  private final Provider<ImagesDataSource> imagesDataSourceProvider;

  private final Provider<DateTimeDataSource> dateTimeDataSourceProvider;

  private final Provider<RailDetailsConverter> railDetailsConverterProvider;

  private final Provider<EventConverter> eventConverterProvider;

  private final Provider<SilentLogger> silentLoggerProvider;

  private final Provider<GetUserTypeUseCase> getUserTypeUseCaseProvider;

  private final Provider<TieredPricingApi> tieredPricingApiProvider;

  /**
   * The sport rail use case itself needs a RailDetailsConverter, so the repository may receive the
   * converter both directly and inside this use case. Whether those are the same object depends on
   * the binding.
   */
  private final Provider<GetSportRailUseCase> getSportRailUseCaseProvider;

  private final Provider<GetExtraRailsUseCase> getExtraRailsUseCaseProvider;

  /**
   * The same dispatcher type also feeds the two rails use cases, each through its own provider.
   */
  private final Provider<CoroutineDispatcher> ioCoroutineDispatcherProvider;

  /**
   * Parameter order here is the contract for create() and get(). The three RailsApi arguments must
   * stay in the order online, cached, cached-without-lives, because a reordering still compiles
   * but hands the repository the wrong instance.
   */
  public RailsRemoteRepository_Factory(Provider<RailsApi> onlineRailsApiProvider,
      Provider<RailsApi> cachedRailsApiProvider,
      Provider<RailsApi> cachedWithoutLivesRailsApiProvider,
      Provider<LocaleApi> localeApiProvider, Provider<ImagesDataSource> imagesDataSourceProvider,
      Provider<DateTimeDataSource> dateTimeDataSourceProvider,
      Provider<RailDetailsConverter> railDetailsConverterProvider,
      Provider<EventConverter> eventConverterProvider, Provider<SilentLogger> silentLoggerProvider,
      Provider<GetUserTypeUseCase> getUserTypeUseCaseProvider,
      Provider<TieredPricingApi> tieredPricingApiProvider,
      Provider<GetSportRailUseCase> getSportRailUseCaseProvider,
      Provider<GetExtraRailsUseCase> getExtraRailsUseCaseProvider,
      Provider<CoroutineDispatcher> ioCoroutineDispatcherProvider) {
    this.onlineRailsApiProvider = onlineRailsApiProvider;
    this.cachedRailsApiProvider = cachedRailsApiProvider;
    this.cachedWithoutLivesRailsApiProvider = cachedWithoutLivesRailsApiProvider;
    this.localeApiProvider = localeApiProvider;
    this.imagesDataSourceProvider = imagesDataSourceProvider;
    this.dateTimeDataSourceProvider = dateTimeDataSourceProvider;
    this.railDetailsConverterProvider = railDetailsConverterProvider;
    this.eventConverterProvider = eventConverterProvider;
    this.silentLoggerProvider = silentLoggerProvider;
    this.getUserTypeUseCaseProvider = getUserTypeUseCaseProvider;
    this.tieredPricingApiProvider = tieredPricingApiProvider;
    this.getSportRailUseCaseProvider = getSportRailUseCaseProvider;
    this.getExtraRailsUseCaseProvider = getExtraRailsUseCaseProvider;
    this.ioCoroutineDispatcherProvider = ioCoroutineDispatcherProvider;
  }

  @Override
  public RailsRemoteRepository get() {
    // Providers are resolved left to right. A provider that throws stops construction before the
    // repository exists, leaving any dependencies already resolved unused.
    return newInstance(onlineRailsApiProvider.get(), cachedRailsApiProvider.get(), cachedWithoutLivesRailsApiProvider.get(), localeApiProvider.get(), imagesDataSourceProvider.get(), dateTimeDataSourceProvider.get(), railDetailsConverterProvider.get(), eventConverterProvider.get(), silentLoggerProvider.get(), getUserTypeUseCaseProvider.get(), tieredPricingApiProvider.get(), getSportRailUseCaseProvider.get(), getExtraRailsUseCaseProvider.get(), ioCoroutineDispatcherProvider.get());
  }

  /**
   * Wraps the fourteen providers in a new factory without resolving any of them, so it can be
   * called while the graph is still being wired.
   */
  public static RailsRemoteRepository_Factory create(
      Provider<RailsApi> onlineRailsApiProvider, Provider<RailsApi> cachedRailsApiProvider,
      Provider<RailsApi> cachedWithoutLivesRailsApiProvider,
      Provider<LocaleApi> localeApiProvider, Provider<ImagesDataSource> imagesDataSourceProvider,
      Provider<DateTimeDataSource> dateTimeDataSourceProvider,
      Provider<RailDetailsConverter> railDetailsConverterProvider,
      Provider<EventConverter> eventConverterProvider, Provider<SilentLogger> silentLoggerProvider,
      Provider<GetUserTypeUseCase> getUserTypeUseCaseProvider,
      Provider<TieredPricingApi> tieredPricingApiProvider,
      Provider<GetSportRailUseCase> getSportRailUseCaseProvider,
      Provider<GetExtraRailsUseCase> getExtraRailsUseCaseProvider,
      Provider<CoroutineDispatcher> ioCoroutineDispatcherProvider) {
    return new RailsRemoteRepository_Factory(onlineRailsApiProvider, cachedRailsApiProvider, cachedWithoutLivesRailsApiProvider, localeApiProvider, imagesDataSourceProvider, dateTimeDataSourceProvider, railDetailsConverterProvider, eventConverterProvider, silentLoggerProvider, getUserTypeUseCaseProvider, tieredPricingApiProvider, getSportRailUseCaseProvider, getExtraRailsUseCaseProvider, ioCoroutineDispatcherProvider);
  }

  /**
   * Direct construction path without providers. The three leading RailsApi arguments are
   * distinguished only by position, so callers must pass them as online, cached,
   * cached-without-lives.
   */
  public static RailsRemoteRepository newInstance(RailsApi onlineRailsApi, RailsApi cachedRailsApi,
      RailsApi cachedWithoutLivesRailsApi, LocaleApi localeApi, ImagesDataSource imagesDataSource,
      DateTimeDataSource dateTimeDataSource, RailDetailsConverter railDetailsConverter,
      EventConverter eventConverter, SilentLogger silentLogger,
      GetUserTypeUseCase getUserTypeUseCase, TieredPricingApi tieredPricingApi,
      GetSportRailUseCase getSportRailUseCase, GetExtraRailsUseCase getExtraRailsUseCase,
      CoroutineDispatcher ioCoroutineDispatcher) {
    return new RailsRemoteRepository(onlineRailsApi, cachedRailsApi, cachedWithoutLivesRailsApi, localeApi, imagesDataSource, dateTimeDataSource, railDetailsConverter, eventConverter, silentLogger, getUserTypeUseCase, tieredPricingApi, getSportRailUseCase, getExtraRailsUseCase, ioCoroutineDispatcher);
  }
}
