/*
 * Builds AndroidTvNavigator objects from four providers: the Activity, StartUpLinksApi,
 * EnvironmentApi and OpenUrlUseCase. get() draws one value from each provider and passes them to
 * newInstance, which calls the navigator constructor with the same four values in the same order.
 * create builds the factory from providers, and newInstance lets a caller construct the navigator
 * when the four dependencies are already resolved.
 */
package com.beltera.tvapp.navigation;

import android.app.Activity;

import com.beltera.environment.api.EnvironmentApi;
import com.beltera.startup.api.links.StartUpLinksApi;
import com.beltera.tvapp.domain.browser.usecase.OpenUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidTvNavigator_Factory implements Factory<AndroidTvNavigator> {
  private final Provider<Activity> activityProvider;

  private final Provider<StartUpLinksApi> startUpLinksProvider;

  private final Provider<EnvironmentApi> environmentApiProvider;

  private final Provider<OpenUrlUseCase> openUrlUseCaseProvider;

  public AndroidTvNavigator_Factory(Provider<Activity> activityProvider,
      Provider<StartUpLinksApi> startUpLinksProvider,
      Provider<EnvironmentApi> environmentApiProvider,
      Provider<OpenUrlUseCase> openUrlUseCaseProvider) {
    this.activityProvider = activityProvider;
    this.startUpLinksProvider = startUpLinksProvider;
    this.environmentApiProvider = environmentApiProvider;
    this.openUrlUseCaseProvider = openUrlUseCaseProvider;
  }

  @Override
  public AndroidTvNavigator get() {
    // A new navigator is created on every call, so each one receives whatever Activity
    // activityProvider yields at that moment.
    return newInstance(activityProvider.get(), startUpLinksProvider.get(), environmentApiProvider.get(), openUrlUseCaseProvider.get());
  }

  public static AndroidTvNavigator_Factory create(Provider<Activity> activityProvider,
      Provider<StartUpLinksApi> startUpLinksProvider,
      Provider<EnvironmentApi> environmentApiProvider,
      Provider<OpenUrlUseCase> openUrlUseCaseProvider) {
    return new AndroidTvNavigator_Factory(activityProvider, startUpLinksProvider, environmentApiProvider, openUrlUseCaseProvider);
  }

  /**
   * Despite their names, the last three parameters are resolved values, not providers.
   */
  public static AndroidTvNavigator newInstance(Activity activity, StartUpLinksApi startUpLinksProvider,
      EnvironmentApi environmentApiProvider, OpenUrlUseCase openUrlUseCaseProvider) {
    return new AndroidTvNavigator(activity, startUpLinksProvider, environmentApiProvider, openUrlUseCaseProvider);
  }
}
