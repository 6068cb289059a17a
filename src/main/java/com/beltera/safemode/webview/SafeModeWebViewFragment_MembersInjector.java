/*
 * Writes SafeModeWebViewFragment's two dependencies straight into its fields. injectMembers takes
 * one object from each Provider and passes it to a static setter, and those setters can also be
 * called on their own by code that already holds the values. The type parameter T lets one
 * injector serve the fragment with any ViewBinding type.
 */
package com.beltera.safemode.webview;

import androidx.viewbinding.ViewBinding;

import com.beltera.theedit.implementation.view.WebViewProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafeModeWebViewFragment_MembersInjector<T extends ViewBinding>
    implements MembersInjector<SafeModeWebViewFragment<T>> {
  private final Provider<WebViewProvider> webViewProviderProvider;

  private final Provider<SafeModeWebViewContract$Presenter.Factory> presenterFactoryProvider;

  public SafeModeWebViewFragment_MembersInjector(Provider<WebViewProvider> webViewProviderProvider,
      Provider<SafeModeWebViewContract$Presenter.Factory> presenterFactoryProvider) {
    this.webViewProviderProvider = webViewProviderProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  /**
   * Each call queries both Providers afresh, so whether the objects are shared or new is set by
   * the bindings' scope, not here.
   */
  @Override
  public void injectMembers(SafeModeWebViewFragment<T> instance) {
    injectWebViewProvider(instance, webViewProviderProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  public static <T extends ViewBinding> void injectWebViewProvider(SafeModeWebViewFragment<T> instance,
      WebViewProvider webViewProvider) {
    instance.webViewProvider = webViewProvider;
  }

  public static <T extends ViewBinding> void injectPresenterFactory(SafeModeWebViewFragment<T> instance,
      SafeModeWebViewContract$Presenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
