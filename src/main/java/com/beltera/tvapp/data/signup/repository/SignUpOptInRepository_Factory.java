/*
 * Creates SignUpOptInRepository objects from five dependencies: translated strings, the marketing
 * and betting opt-in APIs, the session API and a silent logger. The providers are captured once,
 * through the constructor or through create(). Each get() resolves every provider at that moment
 * and forwards the results to newInstance, which invokes the repository constructor. The stored
 * providers are the only state kept between calls.
 */
package com.beltera.tvapp.data.signup.repository;

import com.beltera.analytics.api.SilentLogger;
import com.beltera.session.api.SessionApi;
import com.beltera.signup.implementation.payments.presentation.signup.betting.BettingOptInApi;
import com.beltera.signup.implementation.payments.presentation.signup.marketing.MarketingOptInApi;
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpOptInRepository_Factory implements Factory<SignUpOptInRepository> {
  private final Provider<TranslatedStringsResourceApi> translatedStringsApiProvider;

  private final Provider<MarketingOptInApi> marketingOptInApiProvider;

  private final Provider<BettingOptInApi> bettingOptInApiProvider;

  private final Provider<SessionApi> sessionApiProvider;

  private final Provider<SilentLogger> silentLoggerProvider;

  public SignUpOptInRepository_Factory(
      Provider<TranslatedStringsResourceApi> translatedStringsApiProvider,
      Provider<MarketingOptInApi> marketingOptInApiProvider,
      Provider<BettingOptInApi> bettingOptInApiProvider,
      Provider<SessionApi> sessionApiProvider, Provider<SilentLogger> silentLoggerProvider) {
    this.translatedStringsApiProvider = translatedStringsApiProvider;
    this.marketingOptInApiProvider = marketingOptInApiProvider;
    this.bettingOptInApiProvider = bettingOptInApiProvider;
    this.sessionApiProvider = sessionApiProvider;
    this.silentLoggerProvider = silentLoggerProvider;
  }

  @Override
  public SignUpOptInRepository get() {
    // Providers are queried in the parameter order of newInstance. Nothing is cached, so every
    // get() yields a separate repository built from whatever the providers return at that point.
    return newInstance(translatedStringsApiProvider.get(), marketingOptInApiProvider.get(), bettingOptInApiProvider.get(), sessionApiProvider.get(), silentLoggerProvider.get());
  }

  public static SignUpOptInRepository_Factory create(
      Provider<TranslatedStringsResourceApi> translatedStringsApiProvider,
      Provider<MarketingOptInApi> marketingOptInApiProvider,
      Provider<BettingOptInApi> bettingOptInApiProvider, Provider<SessionApi> sessionApiProvider,
      Provider<SilentLogger> silentLoggerProvider) {
    return new SignUpOptInRepository_Factory(translatedStringsApiProvider, marketingOptInApiProvider, bettingOptInApiProvider, sessionApiProvider, silentLoggerProvider);
  }

  /**
   * Builds the repository from dependencies that are already resolved, without going through
   * providers. get() also routes through this method, so the constructor call is written in one
   * place only.
   */
  public static SignUpOptInRepository newInstance(
      TranslatedStringsResourceApi translatedStringsApi, MarketingOptInApi marketingOptInApi,
      BettingOptInApi bettingOptInApi, SessionApi sessionApi, SilentLogger silentLogger) {
    return new SignUpOptInRepository(translatedStringsApi, marketingOptInApi, bettingOptInApi, sessionApi, silentLogger);
  }
}
