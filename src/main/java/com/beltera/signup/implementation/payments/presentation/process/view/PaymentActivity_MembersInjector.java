/*
 * Fills the injectable fields of a PaymentActivity from five Dagger providers: a presenter
 * factory, an activity delegate, a deep-link API, a messages presenter and a device-locale API.
 * The constructor keeps the providers untouched. injectMembers asks each provider for a value and
 * routes it through a static setter that assigns the activity field directly. The setters are
 * public and static, so a single field can be set without building the injector.
 */
package com.beltera.signup.implementation.payments.presentation.process.view;

import com.beltera.deeplink.api.DeepLinkApi;
import com.beltera.messages.ui.MessagesContract$Presenter;
import com.beltera.session.api.locale.DeviceLocaleApi;
import com.beltera.ui.base.ActivityDelegateApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<PaymentContract$Presenter.Factory> presenterFactoryProvider;

  private final Provider<ActivityDelegateApi> activityDelegateProvider;

  private final Provider<DeepLinkApi> deepLinkApiProvider;

  /**
   * Supplies a messages presenter instance, whereas the payment presenter reaches the activity
   * only as a factory.
   */
  private final Provider<MessagesContract$Presenter> messagesPresenterProvider;

  private final Provider<DeviceLocaleApi> deviceLocaleApiProvider;

  public PaymentActivity_MembersInjector(
      Provider<PaymentContract$Presenter.Factory> presenterFactoryProvider,
      Provider<ActivityDelegateApi> activityDelegateProvider,
      Provider<DeepLinkApi> deepLinkApiProvider,
      Provider<MessagesContract$Presenter> messagesPresenterProvider,
      Provider<DeviceLocaleApi> deviceLocaleApiProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.activityDelegateProvider = activityDelegateProvider;
    this.deepLinkApiProvider = deepLinkApiProvider;
    this.messagesPresenterProvider = messagesPresenterProvider;
    this.deviceLocaleApiProvider = deviceLocaleApiProvider;
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    // Each get() runs just before its setter, so a failing provider leaves the fields after it
    // unset; the order follows the field declarations.
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectActivityDelegate(instance, activityDelegateProvider.get());
    injectDeepLinkApi(instance, deepLinkApiProvider.get());
    injectMessagesPresenter(instance, messagesPresenterProvider.get());
    injectDeviceLocaleApi(instance, deviceLocaleApiProvider.get());
  }

  public static void injectPresenterFactory(PaymentActivity instance,
      PaymentContract$Presenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectActivityDelegate(PaymentActivity instance,
      ActivityDelegateApi activityDelegate) {
    instance.activityDelegate = activityDelegate;
  }

  /**
   * Like the other setters, it performs no null check and overwrites any value already in the
   * field.
   */
  public static void injectDeepLinkApi(PaymentActivity instance, DeepLinkApi deepLinkApi) {
    instance.deepLinkApi = deepLinkApi;
  }

  public static void injectMessagesPresenter(PaymentActivity instance,
      MessagesContract$Presenter messagesPresenter) {
    instance.messagesPresenter = messagesPresenter;
  }

  public static void injectDeviceLocaleApi(PaymentActivity instance,
      DeviceLocaleApi deviceLocaleApi) {
    instance.deviceLocaleApi = deviceLocaleApi;
  }
}
