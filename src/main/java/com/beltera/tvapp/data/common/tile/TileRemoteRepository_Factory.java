/*
 * Builds TileRemoteRepository objects for a Dagger dependency graph from eight injected providers.
 * The constructor and create only store the providers and resolve none of them. Each get() call
 * pulls one value from every provider and passes all eight to newInstance, which calls the
 * repository constructor. Callers that already hold the eight dependencies can call newInstance
 * directly and skip the providers.
 */
package com.beltera.tvapp.data.common.tile;

import com.beltera.contentitem.api.ContentItemApi;
import com.beltera.session.api.locale.LocaleApi;
import com.beltera.tile.api.TileApi;
import com.beltera.tvapp.data.common.tile.converter.EventConverter;
import com.beltera.tvapp.data.common.tile.converter.TilePojoConverter;
import com.beltera.tvapp.data.source.image.ImagesDataSource;
import com.beltera.tvapp.data.source.time.DateTimeDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TileRemoteRepository_Factory implements Factory<TileRemoteRepository> {
  /**
   * Each provider field is final and set once, so a factory keeps the same eight providers for its
   * whole life. Whether a provider returns a new or a shared object on each get() is up to that
   * provider, not this class.
   */
  private final Provider<LocaleApi> localeApiProvider;

  private final Provider<ImagesDataSource> imagesDataSourceProvider;

  private final Provider<EventConverter> eventConverterProvider;

  private final Provider<DateTimeDataSource> dateTimeDataSourceProvider;

  private final Provider<TileApi> tileApiProvider;

  private final Provider<ContentItemApi> contentItemApiProvider;

  private final Provider<TilePojoConverter> tilePojoConverterProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Stores the providers without calling or checking them. A null provider causes a
   * NullPointerException only later, when get() dereferences it.
   */
  public TileRemoteRepository_Factory(
      Provider<LocaleApi> localeApiProvider,
      Provider<ImagesDataSource> imagesDataSourceProvider,
      Provider<EventConverter> eventConverterProvider,
      Provider<DateTimeDataSource> dateTimeDataSourceProvider,
      Provider<TileApi> tileApiProvider,
      Provider<ContentItemApi> contentItemApiProvider,
      Provider<TilePojoConverter> tilePojoConverterProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.localeApiProvider = localeApiProvider;
    this.imagesDataSourceProvider = imagesDataSourceProvider;
    this.eventConverterProvider = eventConverterProvider;
    this.dateTimeDataSourceProvider = dateTimeDataSourceProvider;
    this.tileApiProvider = tileApiProvider;
    this.contentItemApiProvider = contentItemApiProvider;
    this.tilePojoConverterProvider = tilePojoConverterProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public TileRemoteRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: locale,
    // images, event converter, date-time, tile, content item, tile converter, dispatcher. Every
    // call constructs a new repository, even when the providers hand back shared objects.
    return newInstance(localeApiProvider.get(), imagesDataSourceProvider.get(), eventConverterProvider.get(), dateTimeDataSourceProvider.get(), tileApiProvider.get(), contentItemApiProvider.get(), tilePojoConverterProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor: it wraps the same eight providers in a new factory and
   * calls none of them yet.
   */
  public static TileRemoteRepository_Factory create(
      Provider<LocaleApi> localeApiProvider,
      Provider<ImagesDataSource> imagesDataSourceProvider,
      Provider<EventConverter> eventConverterProvider,
      Provider<DateTimeDataSource> dateTimeDataSourceProvider,
      Provider<TileApi> tileApiProvider,
      Provider<ContentItemApi> contentItemApiProvider,
      Provider<TilePojoConverter> tilePojoConverterProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new TileRemoteRepository_Factory(localeApiProvider, imagesDataSourceProvider, eventConverterProvider, dateTimeDataSourceProvider, tileApiProvider, contentItemApiProvider, tilePojoConverterProvider, coroutineDispatcherProvider);
  }

  /**
   * Passes the arguments through unchanged, so the parameter order must match the
   * TileRemoteRepository constructor.
   */
  public static TileRemoteRepository newInstance(LocaleApi localeApi, ImagesDataSource imagesDataSource,
      EventConverter eventConverter, DateTimeDataSource dateTimeDataSource, TileApi tileApi,
      ContentItemApi contentItemApi, TilePojoConverter tilePojoConverter,
      CoroutineDispatcher coroutineDispatcher) {
    return new TileRemoteRepository(localeApi, imagesDataSource, eventConverter, dateTimeDataSource, tileApi, contentItemApi, tilePojoConverter, coroutineDispatcher);
  }
}
