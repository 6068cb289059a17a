/*
 * Builds YouthProtectionDtoConverter instances for Dagger. Each get() call asks the stored
 * TranslatedStringsResourceApi provider for a value and passes it to newInstance, which calls the
 * converter's constructor. create wraps a provider in a new factory, and newInstance can be called
 * directly when the dependency is already resolved.
 */
package com.beltera.tvapp.data.youthprotection.converter;

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YouthProtectionDtoConverter_Factory implements Factory<YouthProtectionDtoConverter> {
  private final Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider;

  public YouthProtectionDtoConverter_Factory(
      Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider) {
    this.translatedStringResourceServiceProvider = translatedStringResourceServiceProvider;
  }

  @Override
  public YouthProtectionDtoConverter get() {
    // A fresh converter is built on every call, because this factory caches no instance.
    return newInstance(translatedStringResourceServiceProvider.get());
  }

  public static YouthProtectionDtoConverter_Factory create(
      Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider) {
    return new YouthProtectionDtoConverter_Factory(translatedStringResourceServiceProvider);
  }

  public static YouthProtectionDtoConverter newInstance(
      TranslatedStringsResourceApi translatedStringResourceService) {
    return new YouthProtectionDtoConverter(translatedStringResourceService);
  }
}
