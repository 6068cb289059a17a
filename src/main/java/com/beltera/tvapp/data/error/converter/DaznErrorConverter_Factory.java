/*
 * Creates DaznErrorConverter objects for Dagger from a single TranslatedStringsResourceApi
 * provider. create() wraps the provider in a factory, get() resolves it on every call, and
 * newInstance builds the converter from an instance that is already resolved.
 */
package com.beltera.tvapp.data.error.converter;

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaznErrorConverter_Factory implements Factory<DaznErrorConverter> {
  private final Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider;

  public DaznErrorConverter_Factory(
      Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider) {
    this.translatedStringResourceServiceProvider = translatedStringResourceServiceProvider;
  }

  @Override
  public DaznErrorConverter get() {
    // A new converter is constructed per call, and the strings service it receives is whatever the
    // provider returns at that moment.
    return newInstance(translatedStringResourceServiceProvider.get());
  }

  public static DaznErrorConverter_Factory create(
      Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider) {
    return new DaznErrorConverter_Factory(translatedStringResourceServiceProvider);
  }

  public static DaznErrorConverter newInstance(
      TranslatedStringsResourceApi translatedStringResourceService) {
    return new DaznErrorConverter(translatedStringResourceService);
  }
}
