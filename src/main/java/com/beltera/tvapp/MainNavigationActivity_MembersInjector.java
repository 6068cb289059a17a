/*
 * Sets the dependency fields of a MainNavigationActivity from Dagger providers. The constructor
 * stores one provider per field. injectMembers asks each provider for a value at call time and
 * passes it to a matching static setter, which writes straight into the activity's field. The
 * static setters can also be called alone to set one field. Nothing is cached here, so whether two
 * injections receive the same object depends on each binding's scope.
 */
package com.beltera.tvapp;

import com.beltera.environment.api.EnvironmentApi;
import com.beltera.featureavailability.api.features.Exit3ppAvailabilityApi;
import com.beltera.home.message.HomeMessageContract$Presenter;
import com.beltera.localpreferences.api.LocalPreferencesApi;
import com.beltera.messages.ui.MessagesContract$Presenter;
import com.beltera.navigation.api.Navigator;
import com.beltera.player.mediasession.MediaSessionApi;
import com.beltera.player.nielsen.NielsenAnalyticsApi;
import com.beltera.safemode.api.SafeModeNavigator;
import com.beltera.session.api.locale.DeviceLocaleApi;
import com.beltera.signup.api.googlebilling.StartPaymentsNavigator;
import com.beltera.tvapp.presentation.common.PlatformDependencies;
import com.beltera.tvapp.presentation.partnersignup.confirmation.viewmodel.PartnerEmailConfirmationViewModel;
import com.beltera.tvapp.truedomain.partnersignup.usecase.SignUpPartnerUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The only state is the providers, so one injector instance can inject several activities in turn.
 */
public final class MainNavigationActivity_MembersInjector implements MembersInjector<MainNavigationActivity> {
  /**
   * Holding providers instead of values defers each lookup to injectMembers, so scoped and
   * unscoped bindings keep the behaviour their component defines.
   */
  private final Provider<MessagesContract$Presenter> messagesPresenterProvider;

  private final Provider<HomeMessageContract$Presenter> homeMessagePresenterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SafeModeNavigator> safeModeNavigatorProvider;

  private final Provider<DeviceLocaleApi> deviceLocaleApiProvider;

  private final Provider<StartPaymentsNavigator> startPaymentsNavigatorProvider;

  private final Provider<NielsenAnalyticsApi> nielsenAnalyticsApiProvider;

  private final Provider<MediaSessionApi> mediaSessionProvider;

  private final Provider<PlatformDependencies> platformDependenciesProvider;

  /**
   * The provider is typed Exit3ppAvailabilityApi, and injectNewAuthAvailability stores its value
   * in the activity's newAuthAvailability field.
   */
  private final Provider<Exit3ppAvailabilityApi> newAuthAvailabilityProvider;

  private final Provider<EnvironmentApi> environmentApiProvider;

  private final Provider<LocalPreferencesApi> localPreferencesApiProvider;

  private final Provider<SignUpPartnerUseCase> signUpPartnerUseCaseProvider;

  /**
   * The provider supplies an assisted factory, not a view model, so the activity can build
   * PartnerEmailConfirmationViewModel later with arguments it has only then.
   */
  private final Provider<PartnerEmailConfirmationViewModel.PartnerEmailConfirmationViewModelAssistedFactory> partnerEmailConfirmationViewModelAssistedFactoryProvider;

  /**
   * The constructor takes one provider per injected field and calls none of them, so building this
   * injector creates no dependency yet.
   */
  public MainNavigationActivity_MembersInjector(
      Provider<MessagesContract$Presenter> messagesPresenterProvider,
      Provider<HomeMessageContract$Presenter> homeMessagePresenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SafeModeNavigator> safeModeNavigatorProvider,
      Provider<DeviceLocaleApi> deviceLocaleApiProvider,
      Provider<StartPaymentsNavigator> startPaymentsNavigatorProvider,
      Provider<NielsenAnalyticsApi> nielsenAnalyticsApiProvider,
      Provider<MediaSessionApi> mediaSessionProvider,
      Provider<PlatformDependencies> platformDependenciesProvider,
      Provider<Exit3ppAvailabilityApi> newAuthAvailabilityProvider,
      Provider<EnvironmentApi> environmentApiProvider,
      Provider<LocalPreferencesApi> localPreferencesApiProvider,
      Provider<SignUpPartnerUseCase> signUpPartnerUseCaseProvider,
      Provider<PartnerEmailConfirmationViewModel.PartnerEmailConfirmationViewModelAssistedFactory> partnerEmailConfirmationViewModelAssistedFactoryProvider) {
    // Only references are stored; the providers stay shared with whatever built this injector.
    this.messagesPresenterProvider = messagesPresenterProvider;
    this.homeMessagePresenterProvider = homeMessagePresenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.safeModeNavigatorProvider = safeModeNavigatorProvider;
    this.deviceLocaleApiProvider = deviceLocaleApiProvider;
    this.startPaymentsNavigatorProvider = startPaymentsNavigatorProvider;
    this.nielsenAnalyticsApiProvider = nielsenAnalyticsApiProvider;
    this.mediaSessionProvider = mediaSessionProvider;
    this.platformDependenciesProvider = platformDependenciesProvider;
    this.newAuthAvailabilityProvider = newAuthAvailabilityProvider;
    this.environmentApiProvider = environmentApiProvider;
    this.localPreferencesApiProvider = localPreferencesApiProvider;
    this.signUpPartnerUseCaseProvider = signUpPartnerUseCaseProvider;
    this.partnerEmailConfirmationViewModelAssistedFactoryProvider = partnerEmailConfirmationViewModelAssistedFactoryProvider;
  }

  /**
   * Each provider is resolved just before its own setter, in field declaration order. If one
   * provider throws, the fields written before it stay set and the later ones stay unset.
   */
  @Override
  public void injectMembers(MainNavigationActivity instance) {
    injectMessagesPresenter(instance, messagesPresenterProvider.get());
    injectHomeMessagePresenter(instance, homeMessagePresenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectSafeModeNavigator(instance, safeModeNavigatorProvider.get());
    injectDeviceLocaleApi(instance, deviceLocaleApiProvider.get());
    injectStartPaymentsNavigator(instance, startPaymentsNavigatorProvider.get());
    injectNielsenAnalyticsApi(instance, nielsenAnalyticsApiProvider.get());
    injectMediaSession(instance, mediaSessionProvider.get());
    injectPlatformDependencies(instance, platformDependenciesProvider.get());
    injectNewAuthAvailability(instance, newAuthAvailabilityProvider.get());
    injectEnvironmentApi(instance, environmentApiProvider.get());
    injectLocalPreferencesApi(instance, localPreferencesApiProvider.get());
    injectSignUpPartnerUseCase(instance, signUpPartnerUseCaseProvider.get());
    // The last step stores the assisted factory; the view model itself is only created later from
    // it.
    injectPartnerEmailConfirmationViewModelAssistedFactory(instance, partnerEmailConfirmationViewModelAssistedFactoryProvider.get());
  }

  /**
   * The field is assigned directly, so it must be visible from this package. The value is stored
   * exactly as passed in.
   */
  public static void injectMessagesPresenter(MainNavigationActivity instance,
      MessagesContract$Presenter messagesPresenter) {
    instance.messagesPresenter = messagesPresenter;
  }

  public static void injectHomeMessagePresenter(MainNavigationActivity instance,
      HomeMessageContract$Presenter homeMessagePresenter) {
    instance.homeMessagePresenter = homeMessagePresenter;
  }

  public static void injectNavigator(MainNavigationActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectSafeModeNavigator(MainNavigationActivity instance,
      SafeModeNavigator safeModeNavigator) {
    instance.safeModeNavigator = safeModeNavigator;
  }

  public static void injectDeviceLocaleApi(MainNavigationActivity instance,
      DeviceLocaleApi deviceLocaleApi) {
    instance.deviceLocaleApi = deviceLocaleApi;
  }

  public static void injectStartPaymentsNavigator(MainNavigationActivity instance,
      StartPaymentsNavigator startPaymentsNavigator) {
    instance.startPaymentsNavigator = startPaymentsNavigator;
  }

  public static void injectNielsenAnalyticsApi(MainNavigationActivity instance,
      NielsenAnalyticsApi nielsenAnalyticsApi) {
    instance.nielsenAnalyticsApi = nielsenAnalyticsApi;
  }

  public static void injectMediaSession(MainNavigationActivity instance,
      MediaSessionApi mediaSession) {
    instance.mediaSession = mediaSession;
  }

  public static void injectPlatformDependencies(MainNavigationActivity instance,
      PlatformDependencies platformDependencies) {
    instance.platformDependencies = platformDependencies;
  }

  public static void injectNewAuthAvailability(MainNavigationActivity instance,
      Exit3ppAvailabilityApi newAuthAvailability) {
    instance.newAuthAvailability = newAuthAvailability;
  }

  public static void injectEnvironmentApi(MainNavigationActivity instance,
      EnvironmentApi environmentApi) {
    instance.environmentApi = environmentApi;
  }

  public static void injectLocalPreferencesApi(MainNavigationActivity instance,
      LocalPreferencesApi localPreferencesApi) {
    instance.localPreferencesApi = localPreferencesApi;
  }

  public static void injectSignUpPartnerUseCase(MainNavigationActivity instance,
      SignUpPartnerUseCase signUpPartnerUseCase) {
    instance.signUpPartnerUseCase = signUpPartnerUseCase;
  }

  /**
   * Follows the same direct assignment as the other setters and, being static, needs no injector
   * instance.
   */
  public static void injectPartnerEmailConfirmationViewModelAssistedFactory(
      MainNavigationActivity instance,
      PartnerEmailConfirmationViewModel.PartnerEmailConfirmationViewModelAssistedFactory partnerEmailConfirmationViewModelAssistedFactory) {
    instance.partnerEmailConfirmationViewModelAssistedFactory = partnerEmailConfirmationViewModelAssistedFactory;
  }
}
