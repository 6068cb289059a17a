/*
 * Dagger factory that builds a ChromecastAnalyticsSender from a MobileAnalyticsSender provider.
 * get resolves the provider and passes the result to newInstance, so each call constructs a new
 * sender.
 */
package com.beltera.chromecast.implementation.services;

import com.beltera.mobile.analytics.MobileAnalyticsSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChromecastAnalyticsSender_Factory implements Factory<ChromecastAnalyticsSender> {
  private final Provider<MobileAnalyticsSender> mobileAnalyticsSenderProvider;

  public ChromecastAnalyticsSender_Factory(
      Provider<MobileAnalyticsSender> mobileAnalyticsSenderProvider) {
    this.mobileAnalyticsSenderProvider = mobileAnalyticsSenderProvider;
  }

  @Override
  public ChromecastAnalyticsSender get() {
    // The provider is queried again on every call, so whether the sender shares one
    // MobileAnalyticsSender depends on the provider handed to create.
    return newInstance(mobileAnalyticsSenderProvider.get());
  }

  public static ChromecastAnalyticsSender_Factory create(
      Provider<MobileAnalyticsSender> mobileAnalyticsSenderProvider) {
    return new ChromecastAnalyticsSender_Factory(mobileAnalyticsSenderProvider);
  }

  public static ChromecastAnalyticsSender newInstance(
      MobileAnalyticsSender mobileAnalyticsSender) {
    return new ChromecastAnalyticsSender(mobileAnalyticsSender);
  }
}
