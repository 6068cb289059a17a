/*
 * Dagger factory that supplies the FontProvider from
 * TVProvidedServicesModule.providesFontProvider. The module instance is held from construction
 * onward.
 */
package com.beltera.tvapp;

import com.beltera.font.api.ui.font.FontProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TVProvidedServicesModule_ProvidesFontProviderFactory implements Factory<FontProvider> {
  private final TVProvidedServicesModule module;

  public TVProvidedServicesModule_ProvidesFontProviderFactory(TVProvidedServicesModule module) {
    this.module = module;
  }

  @Override
  public FontProvider get() {
    return providesFontProvider(module);
  }

  public static FontProvider providesFontProvider(TVProvidedServicesModule instance) {
    // The module method is called on every request, and a null result throws instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesFontProvider());
  }
}
