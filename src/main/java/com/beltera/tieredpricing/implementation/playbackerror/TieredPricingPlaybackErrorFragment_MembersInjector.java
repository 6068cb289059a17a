/*
 * Supplies injectFactory, a static helper that writes the presenter factory straight into the
 * factory field of a TieredPricingPlaybackErrorFragment.
 */
package com.beltera.tieredpricing.implementation.playbackerror;

import dagger.MembersInjector;

public final class TieredPricingPlaybackErrorFragment_MembersInjector implements MembersInjector<TieredPricingPlaybackErrorFragment> {
  @Override
  public void injectMembers(TieredPricingPlaybackErrorFragment instance) {
  }

  public static void injectFactory(TieredPricingPlaybackErrorFragment instance,
      TieredPricingPlaybackErrorContract$Presenter.Factory factory) {
    instance.factory = factory;
  }
}
