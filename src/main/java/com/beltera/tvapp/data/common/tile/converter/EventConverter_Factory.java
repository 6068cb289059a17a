/*
 * Supplies EventConverter objects built from a date-formatter source and a feature-availability
 * API. The providers are only stored until get() resolves both and hands them through newInstance
 * to the converter constructor. create builds the same factory without resolving anything.
 */
package com.beltera.tvapp.data.common.tile.converter;

import com.beltera.featureavailability.api.FeatureAvailabilityApi;
import com.beltera.tvapp.data.source.dateformatter.DateFormatterRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventConverter_Factory implements Factory<EventConverter> {
  private final Provider<DateFormatterRemoteDataSource> dateFormatterDataSourceProvider;

  private final Provider<FeatureAvailabilityApi> availabilityApiProvider;

  public EventConverter_Factory(
      Provider<DateFormatterRemoteDataSource> dateFormatterDataSourceProvider,
      Provider<FeatureAvailabilityApi> availabilityApiProvider) {
    this.dateFormatterDataSourceProvider = dateFormatterDataSourceProvider;
    this.availabilityApiProvider = availabilityApiProvider;
  }

  @Override
  public EventConverter get() {
    // The date-formatter provider is asked first, then the availability provider, and each call
    // yields a new converter.
    return newInstance(dateFormatterDataSourceProvider.get(), availabilityApiProvider.get());
  }

  public static EventConverter_Factory create(
      Provider<DateFormatterRemoteDataSource> dateFormatterDataSourceProvider,
      Provider<FeatureAvailabilityApi> availabilityApiProvider) {
    return new EventConverter_Factory(dateFormatterDataSourceProvider, availabilityApiProvider);
  }

  /**
   * Builds the converter straight from already resolved dependencies, with no provider lookup.
   */
  public static EventConverter newInstance(DateFormatterRemoteDataSource dateFormatterDataSource,
      FeatureAvailabilityApi availabilityApi) {
    return new EventConverter(dateFormatterDataSource, availabilityApi);
  }
}
