/*
 * Assembles ScheduleRemoteRepository objects for Dagger from fifteen dependencies: EPG and
 * schedule-availability remote sources, endpoint, environment and locale APIs, and time zone,
 * date-time, image, filter, variant and last-index sources. The remaining three are two converters
 * and a schedule availability API. The constructor stores one provider per dependency; get() asks
 * each provider for a value and forwards all fifteen to newInstance, which calls the repository
 * constructor directly. Nothing is cached, so each get() yields a separate repository and queries
 * every provider again. create() and the public constructor build the same factory, and
 * newInstance is for callers that already hold the resolved objects.
 */
package com.beltera.tvapp.data.schedule.repository;

import com.beltera.environment.api.EnvironmentApi;
import com.beltera.featureavailability.api.features.ScheduleAvailabilityApi;
import com.beltera.session.api.locale.LocaleApi;
import com.beltera.startup.api.endpoint.EndpointProviderApi;
import com.beltera.tvapp.data.schedule.converter.CalendarDaysConverter;
import com.beltera.tvapp.data.schedule.converter.ScheduleAvailabilityConverter;
import com.beltera.tvapp.data.source.featureavailability.schedule.ScheduleAvailabilityDataSource;
import com.beltera.tvapp.data.source.image.ImagesDataSource;
import com.beltera.tvapp.data.source.schedule.EPGRemoteDataSource;
import com.beltera.tvapp.data.source.schedule.ScheduleAvailabilityRemoteDataSource;
import com.beltera.tvapp.data.source.schedule.ScheduleFiltersDataSource;
import com.beltera.tvapp.data.source.schedule.ScheduleLastIndexDataSource;
import com.beltera.tvapp.data.source.schedule.ScheduleVariantDataSource;
import com.beltera.tvapp.data.source.time.DateTimeDataSource;
import com.beltera.tvapp.data.source.time.TimeZoneDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleRemoteRepository_Factory implements Factory<ScheduleRemoteRepository> {
  /**
   * Providers are kept rather than values, so no dependency is resolved until get() runs. Building
   * the factory therefore does nothing beyond storing references.
   */
  private final Provider<EPGRemoteDataSource> epgRemoteDataSourceProvider;

  private final Provider<ScheduleAvailabilityRemoteDataSource>
      scheduleAvailabilityRemoteDataSourceProvider;

  private final Provider<ScheduleAvailabilityDataSource> scheduleAvailabilityDataSourceProvider;

  /**
   * Named endpointDataSourceProvider, yet typed as a provider of EndpointProviderApi. The type is
   * what newInstance checks, and the value goes in as its fourth argument.
   */
  private final Provider<EndpointProviderApi> endpointDataSourceProvider;

  private final Provider<EnvironmentApi> environmentApiProvider;

  private final Provider<LocaleApi> localeApiProvider;

  private final Provider<TimeZoneDataSource> timeZoneDataSourceProvider;

  private final Provider<ScheduleVariantDataSource> scheduleVariantDataSourceProvider;

  private final Provider<ImagesDataSource> imagesDataSourceProvider;

  private final Provider<DateTimeDataSource> dateTimeDataSourceProvider;

  private final Provider<ScheduleFiltersDataSource> scheduleFiltersDataSourceProvider;

  private final Provider<ScheduleLastIndexDataSource> scheduleLastIndexDataSourceProvider;

  /**
   * CalendarDaysConverter_Factory in this document fits this slot; its get() builds a new
   * converter around a TranslatedStringsResourceApi on every call.
   */
  private final Provider<CalendarDaysConverter> calendarDaysConverterProvider;

  /**
   * ScheduleAvailabilityConverter_Factory.create() fits this slot; it shares one factory but still
   * builds a new converter per get().
   */
  private final Provider<ScheduleAvailabilityConverter> scheduleAvailabilityConverterProvider;

  private final Provider<ScheduleAvailabilityApi> scheduleAvailabilityApiProvider;

  /**
   * Assigns each provider to its field with no null check. A null provider is accepted here and
   * only fails with a NullPointerException when get() calls it.
   */
  public ScheduleRemoteRepository_Factory(
      Provider<EPGRemoteDataSource> epgRemoteDataSourceProvider,
      Provider<ScheduleAvailabilityRemoteDataSource> scheduleAvailabilityRemoteDataSourceProvider,
      Provider<ScheduleAvailabilityDataSource> scheduleAvailabilityDataSourceProvider,
      Provider<EndpointProviderApi> endpointDataSourceProvider,
      Provider<EnvironmentApi> environmentApiProvider,
      Provider<LocaleApi> localeApiProvider,
      Provider<TimeZoneDataSource> timeZoneDataSourceProvider,
      Provider<ScheduleVariantDataSource> scheduleVariantDataSourceProvider,
      Provider<ImagesDataSource> imagesDataSourceProvider,
      Provider<DateTimeDataSource> dateTimeDataSourceProvider,
      Provider<ScheduleFiltersDataSource> scheduleFiltersDataSourceProvider,
      Provider<ScheduleLastIndexDataSource> scheduleLastIndexDataSourceProvider,
      Provider<CalendarDaysConverter> calendarDaysConverterProvider,
      Provider<ScheduleAvailabilityConverter> scheduleAvailabilityConverterProvider,
      Provider<ScheduleAvailabilityApi> scheduleAvailabilityApiProvider) {
    this.epgRemoteDataSourceProvider = epgRemoteDataSourceProvider;
    this.scheduleAvailabilityRemoteDataSourceProvider = scheduleAvailabilityRemoteDataSourceProvider;
    this.scheduleAvailabilityDataSourceProvider = scheduleAvailabilityDataSourceProvider;
    this.endpointDataSourceProvider = endpointDataSourceProvider;
    this.environmentApiProvider = environmentApiProvider;
    this.localeApiProvider = localeApiProvider;
    this.timeZoneDataSourceProvider = timeZoneDataSourceProvider;
    this.scheduleVariantDataSourceProvider = scheduleVariantDataSourceProvider;
    this.imagesDataSourceProvider = imagesDataSourceProvider;
    this.dateTimeDataSourceProvider = dateTimeDataSourceProvider;
    this.scheduleFiltersDataSourceProvider = scheduleFiltersDataSourceProvider;
    this.scheduleLastIndexDataSourceProvider = scheduleLastIndexDataSourceProvider;
    this.calendarDaysConverterProvider = calendarDaysConverterProvider;
    this.scheduleAvailabilityConverterProvider = scheduleAvailabilityConverterProvider;
    this.scheduleAvailabilityApiProvider = scheduleAvailabilityApiProvider;
  }

  /**
   * The fifteen get() calls run strictly left to right, as Java evaluates arguments, in the same
   * order as the constructor parameters: the EPG source is resolved first and the schedule
   * availability API last. If one throws, the calls to its right never run and no repository
   * exists, while those to its left have already run.
   */
  @Override
  public ScheduleRemoteRepository get() {
    return newInstance(epgRemoteDataSourceProvider.get(), scheduleAvailabilityRemoteDataSourceProvider.get(), scheduleAvailabilityDataSourceProvider.get(), endpointDataSourceProvider.get(), environmentApiProvider.get(), localeApiProvider.get(), timeZoneDataSourceProvider.get(), scheduleVariantDataSourceProvider.get(), imagesDataSourceProvider.get(), dateTimeDataSourceProvider.get(), scheduleFiltersDataSourceProvider.get(), scheduleLastIndexDataSourceProvider.get(), calendarDaysConverterProvider.get(), scheduleAvailabilityConverterProvider.get(), scheduleAvailabilityApiProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor; it takes the providers in the same
   * fifteen-slot order as the fields.
   */
  public static ScheduleRemoteRepository_Factory create(
      Provider<EPGRemoteDataSource> epgRemoteDataSourceProvider,
      Provider<ScheduleAvailabilityRemoteDataSource> scheduleAvailabilityRemoteDataSourceProvider,
      Provider<ScheduleAvailabilityDataSource> scheduleAvailabilityDataSourceProvider,
      Provider<EndpointProviderApi> endpointDataSourceProvider,
      Provider<EnvironmentApi> environmentApiProvider,
      Provider<LocaleApi> localeApiProvider,
      Provider<TimeZoneDataSource> timeZoneDataSourceProvider,
      Provider<ScheduleVariantDataSource> scheduleVariantDataSourceProvider,
      Provider<ImagesDataSource> imagesDataSourceProvider,
      Provider<DateTimeDataSource> dateTimeDataSourceProvider,
      Provider<ScheduleFiltersDataSource> scheduleFiltersDataSourceProvider,
      Provider<ScheduleLastIndexDataSource> scheduleLastIndexDataSourceProvider,
      Provider<CalendarDaysConverter> calendarDaysConverterProvider,
      Provider<ScheduleAvailabilityConverter> scheduleAvailabilityConverterProvider,
      Provider<ScheduleAvailabilityApi> scheduleAvailabilityApiProvider) {
    return new ScheduleRemoteRepository_Factory(epgRemoteDataSourceProvider, scheduleAvailabilityRemoteDataSourceProvider, scheduleAvailabilityDataSourceProvider, endpointDataSourceProvider, environmentApiProvider, localeApiProvider, timeZoneDataSourceProvider, scheduleVariantDataSourceProvider, imagesDataSourceProvider, dateTimeDataSourceProvider, scheduleFiltersDataSourceProvider, scheduleLastIndexDataSourceProvider, calendarDaysConverterProvider, scheduleAvailabilityConverterProvider, scheduleAvailabilityApiProvider);
  }

  /**
   * Every parameter has a different type, so passing arguments in the wrong order is a compile
   * error rather than a silent swap. Adding or reordering a repository constructor parameter
   * requires the matching change here, in get(), in create() and in the constructor.
   */
  public static ScheduleRemoteRepository newInstance(EPGRemoteDataSource epgRemoteDataSource,
      ScheduleAvailabilityRemoteDataSource scheduleAvailabilityRemoteDataSource,
      ScheduleAvailabilityDataSource scheduleAvailabilityDataSource,
      EndpointProviderApi endpointDataSource, EnvironmentApi environmentApi, LocaleApi localeApi,
      TimeZoneDataSource timeZoneDataSource, ScheduleVariantDataSource scheduleVariantDataSource,
      ImagesDataSource imagesDataSource, DateTimeDataSource dateTimeDataSource,
      ScheduleFiltersDataSource scheduleFiltersDataSource,
      ScheduleLastIndexDataSource scheduleLastIndexDataSource,
      CalendarDaysConverter calendarDaysConverter,
      ScheduleAvailabilityConverter scheduleAvailabilityConverter,
      ScheduleAvailabilityApi scheduleAvailabilityApi) {
    // Arguments go straight to the ScheduleRemoteRepository constructor, so any checks or work on
    // them happen there, not in this factory.
    return new ScheduleRemoteRepository(epgRemoteDataSource, scheduleAvailabilityRemoteDataSource, scheduleAvailabilityDataSource, endpointDataSource, environmentApi, localeApi, timeZoneDataSource, scheduleVariantDataSource, imagesDataSource, dateTimeDataSource, scheduleFiltersDataSource, scheduleLastIndexDataSource, calendarDaysConverter, scheduleAvailabilityConverter, scheduleAvailabilityApi);
  }
}
