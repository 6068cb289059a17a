/*
 * Produces the Google Play services GoogleApiAvailability object that
 * CommonAppModule.providesGoogleApiAvailability returns, with no inputs.
 */
package com.beltera.tvapp;

import com.google.android.gms.common.GoogleApiAvailability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonAppModule_ProvidesGoogleApiAvailabilityFactory implements Factory<GoogleApiAvailability> {
  private final CommonAppModule module;

  public CommonAppModule_ProvidesGoogleApiAvailabilityFactory(CommonAppModule module) {
    this.module = module;
  }

  @Override
  public GoogleApiAvailability get() {
    return providesGoogleApiAvailability(module);
  }

  /**
   * Each get() reaches this method, and checkNotNullFromProvides throws NullPointerException if
   * the module returns null.
   */
  public static GoogleApiAvailability providesGoogleApiAvailability(CommonAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesGoogleApiAvailability());
  }
}
