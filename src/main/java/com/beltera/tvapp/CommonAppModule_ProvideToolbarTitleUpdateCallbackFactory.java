package com.beltera.tvapp;

import com.beltera.ui.ToolbarTitleUpdateCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs no dependency beyond the module; a null callback throws.
 */
public final class CommonAppModule_ProvideToolbarTitleUpdateCallbackFactory implements Factory<ToolbarTitleUpdateCallback> {
  public static ToolbarTitleUpdateCallback provideToolbarTitleUpdateCallback(
      CommonAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideToolbarTitleUpdateCallback());
  }
}
