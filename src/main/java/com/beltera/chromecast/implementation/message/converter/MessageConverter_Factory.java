/*
 * Creates MessageConverter objects for Dagger from seven injected services: autologin, track
 * selection, local preferences, environment, MarcoPoloApi, privacy consent and locale. The
 * constructor and create only store the seven providers, and nothing is resolved until get runs.
 * get pulls one value from each provider and passes them to newInstance, which calls the
 * MessageConverter constructor. The argument order is identical across the constructor, create,
 * get and newInstance, and that order is what ties each provider to its constructor parameter.
 */
package com.beltera.chromecast.implementation.message.converter;

import com.beltera.environment.api.EnvironmentApi;
import com.beltera.localpreferences.api.LocalPreferencesApi;
import com.beltera.marcopolo.api.MarcoPoloApi;
import com.beltera.privacyconsent.api.PrivacyConsentApi;
import com.beltera.session.api.api.services.autologin.AutologinApi;
import com.beltera.session.api.locale.LocaleApi;
import com.beltera.trackselector.TrackSelectorApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageConverter_Factory implements Factory<MessageConverter> {
  private final Provider<AutologinApi> autoLoginApiProvider;

  private final Provider<TrackSelectorApi> trackSelectorApiProvider;

  private final Provider<LocalPreferencesApi> localPreferencesApiProvider;

  private final Provider<EnvironmentApi> environmentApiProvider;

  private final Provider<MarcoPoloApi> marcoPoloApiProvider;

  private final Provider<PrivacyConsentApi> privacyConsentApiProvider;

  private final Provider<LocaleApi> localeApiProvider;

  public MessageConverter_Factory(Provider<AutologinApi> autoLoginApiProvider,
      Provider<TrackSelectorApi> trackSelectorApiProvider,
      Provider<LocalPreferencesApi> localPreferencesApiProvider,
      Provider<EnvironmentApi> environmentApiProvider,
      Provider<MarcoPoloApi> marcoPoloApiProvider,
      Provider<PrivacyConsentApi> privacyConsentApiProvider,
      Provider<LocaleApi> localeApiProvider) {
    this.autoLoginApiProvider = autoLoginApiProvider;
    this.trackSelectorApiProvider = trackSelectorApiProvider;
    this.localPreferencesApiProvider = localPreferencesApiProvider;
    this.environmentApiProvider = environmentApiProvider;
    this.marcoPoloApiProvider = marcoPoloApiProvider;
    this.privacyConsentApiProvider = privacyConsentApiProvider;
    this.localeApiProvider = localeApiProvider;
  }

  @Override
  public MessageConverter get() {
    // Providers are resolved left to right in parameter order, so if one throws, the later ones
    // are never queried and no converter is built.
    return newInstance(autoLoginApiProvider.get(), trackSelectorApiProvider.get(), localPreferencesApiProvider.get(), environmentApiProvider.get(), marcoPoloApiProvider.get(), privacyConsentApiProvider.get(), localeApiProvider.get());
  }

  public static MessageConverter_Factory create(
      Provider<AutologinApi> autoLoginApiProvider,
      Provider<TrackSelectorApi> trackSelectorApiProvider,
      Provider<LocalPreferencesApi> localPreferencesApiProvider,
      Provider<EnvironmentApi> environmentApiProvider,
      Provider<MarcoPoloApi> marcoPoloApiProvider,
      Provider<PrivacyConsentApi> privacyConsentApiProvider,
      Provider<LocaleApi> localeApiProvider) {


    // create and the public constructor produce the same factory, so either can be used to wire it
    // up; the seven providers are stored as given, without any check.
    return new MessageConverter_Factory(autoLoginApiProvider, trackSelectorApiProvider, localPreferencesApiProvider, environmentApiProvider, marcoPoloApiProvider, privacyConsentApiProvider, localeApiProvider);
  }

  public static MessageConverter newInstance(AutologinApi autoLoginApi,
      TrackSelectorApi trackSelectorApi, LocalPreferencesApi localPreferencesApi,
      EnvironmentApi environmentApi, MarcoPoloApi marcoPoloApi,
      PrivacyConsentApi privacyConsentApi, LocaleApi localeApi) {
    // Values are forwarded unchanged and in the order received, so a converter can be built from
    // ready-made services without going through any provider.
    return new MessageConverter(autoLoginApi, trackSelectorApi, localPreferencesApi, environmentApi, marcoPoloApi, privacyConsentApi, localeApi);
  }
}
