/*
 * Supplies CalendarDaysConverter objects from one TranslatedStringsResourceApi provider. Each
 * get() fetches the provider's current value and passes it through newInstance to the constructor,
 * so no converter is kept here.
 */
package com.beltera.tvapp.data.schedule.converter;

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarDaysConverter_Factory implements Factory<CalendarDaysConverter> {
  /**
   * The field is named as a data source but holds a provider of TranslatedStringsResourceApi. It
   * is stored without a null check, so a null provider fails only when get() runs.
   */
  private final Provider<TranslatedStringsResourceApi> translatedStringsResourceDataSourceProvider;

  public CalendarDaysConverter_Factory(
      Provider<TranslatedStringsResourceApi> translatedStringsResourceDataSourceProvider) {
    this.translatedStringsResourceDataSourceProvider = translatedStringsResourceDataSourceProvider;
  }

  @Override
  public CalendarDaysConverter get() {
    return newInstance(translatedStringsResourceDataSourceProvider.get());
  }

  public static CalendarDaysConverter_Factory create(
      Provider<TranslatedStringsResourceApi> translatedStringsResourceDataSourceProvider) {
    return new CalendarDaysConverter_Factory(translatedStringsResourceDataSourceProvider);
  }

  public static CalendarDaysConverter newInstance(
      TranslatedStringsResourceApi translatedStringsResourceDataSource) {
    return new CalendarDaysConverter(translatedStringsResourceDataSource);
  }
}
