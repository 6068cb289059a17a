/*
 * Supplies a FasterStartupApplication by passing the Application obtained from the held provider
 * to FasterStartupTvModule.providesDaznApplication. get() delegates to the static helper, which a
 * caller can also invoke directly when it already holds a module and an Application.
 */
package com.beltera.tvapp.faster.startup;

import android.app.Application;

import com.beltera.faster.startup.application.FasterStartupApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FasterStartupTvModule_ProvidesDaznApplicationFactory implements Factory<FasterStartupApplication> {
  private final FasterStartupTvModule module;

  private final Provider<Application> applicationProvider;

  public FasterStartupTvModule_ProvidesDaznApplicationFactory(FasterStartupTvModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FasterStartupApplication get() {
    return providesDaznApplication(module, applicationProvider.get());
  }

  public static FasterStartupApplication providesDaznApplication(FasterStartupTvModule instance,
      Application application) {
    // A null from the module method is turned into an exception here instead of being returned to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesDaznApplication(application));
  }
}
