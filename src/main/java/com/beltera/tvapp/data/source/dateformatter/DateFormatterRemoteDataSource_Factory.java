/*
 * Builds DateFormatterRemoteDataSource around a single DateFormatterConverter. The converter comes
 * from the stored provider on each get() call and is passed to newInstance.
 */
package com.beltera.tvapp.data.source.dateformatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateFormatterRemoteDataSource_Factory implements Factory<DateFormatterRemoteDataSource> {
  private final Provider<DateFormatterConverter> converterProvider;

  public DateFormatterRemoteDataSource_Factory(
      Provider<DateFormatterConverter> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public DateFormatterRemoteDataSource get() {
    // A converter is requested on every call. Whether data sources share one converter therefore
    // depends on how that provider is scoped, not on this factory.
    return newInstance(converterProvider.get());
  }

  public static DateFormatterRemoteDataSource_Factory create(
      Provider<DateFormatterConverter> converterProvider) {
    return new DateFormatterRemoteDataSource_Factory(converterProvider);
  }

  public static DateFormatterRemoteDataSource newInstance(DateFormatterConverter converter) {
    return new DateFormatterRemoteDataSource(converter);
  }
}
