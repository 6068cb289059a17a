/*
 * Produces a ToolbarTitleUpdateCallback for Dagger by calling
 * CommonAppModule.provideToolbarTitleUpdateCallback, which needs no inputs.
 */
package com.beltera.tvapp;

import com.beltera.ui.ToolbarTitleUpdateCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonAppModule_ProvideToolbarTitleUpdateCallbackFactory implements Factory<ToolbarTitleUpdateCallback> {
  private final CommonAppModule module;

  public CommonAppModule_ProvideToolbarTitleUpdateCallbackFactory(CommonAppModule module) {
    this.module = module;
  }

  @Override
  public ToolbarTitleUpdateCallback get() {
    return provideToolbarTitleUpdateCallback(module);
  }

  /**
   * Every get() lands here with the stored module. checkNotNullFromProvides throws
   * NullPointerException if the module returns null, and nothing is cached between calls.
   */
  public static ToolbarTitleUpdateCallback provideToolbarTitleUpdateCallback(
      CommonAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideToolbarTitleUpdateCallback());
  }
}
