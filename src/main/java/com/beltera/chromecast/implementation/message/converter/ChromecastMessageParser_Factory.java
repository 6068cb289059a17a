/*
 * Builds ChromecastMessageParser objects for Dagger, passing each one the SilentLogger taken from
 * a Provider.
 */
package com.beltera.chromecast.implementation.message.converter;

import com.beltera.analytics.api.SilentLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChromecastMessageParser_Factory implements Factory<ChromecastMessageParser> {
  private final Provider<SilentLogger> silentLoggerProvider;

  public ChromecastMessageParser_Factory(Provider<SilentLogger> silentLoggerProvider) {
    this.silentLoggerProvider = silentLoggerProvider;
  }

  @Override
  public ChromecastMessageParser get() {
    // The provider is queried on every get call, so whether parsers share one logger depends on
    // how that provider is scoped; the factory itself caches nothing.
    return newInstance(silentLoggerProvider.get());
  }

  public static ChromecastMessageParser_Factory create(
      Provider<SilentLogger> silentLoggerProvider) {
    return new ChromecastMessageParser_Factory(silentLoggerProvider);
  }

  public static ChromecastMessageParser newInstance(SilentLogger silentLogger) {
    return new ChromecastMessageParser(silentLogger);
  }
}
