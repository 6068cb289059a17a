/*
 * Exposes AppEnvironmentModule.providesBuildConfigFields as a Dagger Factory. It needs no other
 * dependency, only the module instance given at construction. Every get() call invokes the module
 * again and rejects a null result through checkNotNullFromProvides.
 */
package com.beltera.tvapp.environment.di;

import com.beltera.environment.api.BuildConfigFields;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppEnvironmentModule_ProvidesBuildConfigFieldsFactory implements Factory<BuildConfigFields> {
  private final AppEnvironmentModule module;

  public AppEnvironmentModule_ProvidesBuildConfigFieldsFactory(AppEnvironmentModule module) {
    this.module = module;
  }

  @Override
  public BuildConfigFields get() {
    return providesBuildConfigFields(module);
  }

  public static BuildConfigFields providesBuildConfigFields(AppEnvironmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesBuildConfigFields());
  }
}
