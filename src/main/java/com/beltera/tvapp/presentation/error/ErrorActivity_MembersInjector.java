/*
 * Sets the presenter factory and device locale fields of an ErrorActivity from two providers.
 * injectMembers takes one value from each provider per call and hands it to the static setters,
 * which can also be called on their own to set a single field.
 */
package com.beltera.tvapp.presentation.error;

import com.beltera.errors.view.ErrorActivityContract$Presenter;
import com.beltera.session.api.locale.DeviceLocaleApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorActivity_MembersInjector implements MembersInjector<ErrorActivity> {
  private final Provider<ErrorActivityContract$Presenter.Factory> presenterFactoryProvider;

  private final Provider<DeviceLocaleApi> deviceLocaleApiProvider;

  public ErrorActivity_MembersInjector(
      Provider<ErrorActivityContract$Presenter.Factory> presenterFactoryProvider,
      Provider<DeviceLocaleApi> deviceLocaleApiProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.deviceLocaleApiProvider = deviceLocaleApiProvider;
  }

  @Override
  public void injectMembers(ErrorActivity instance) {
    // The presenter factory is set before the locale API, and each get() asks the provider afresh
    // on every injection.
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectDeviceLocaleApi(instance, deviceLocaleApiProvider.get());
  }

  public static void injectPresenterFactory(ErrorActivity instance,
      ErrorActivityContract$Presenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectDeviceLocaleApi(ErrorActivity instance, DeviceLocaleApi deviceLocaleApi)
      {
    instance.deviceLocaleApi = deviceLocaleApi;
  }
}
