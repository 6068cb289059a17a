/*
 * Fills the WorkManager and DeviceApi fields of a TvRecommendationsReceiver. injectMembers takes
 * one value from each provider, WorkManager first, and stores each through its own static setter.
 * create builds the injector from the two providers.
 */
package com.beltera.tvrecommendations.receivers;

import androidx.work.WorkManager;

import com.beltera.tvrecommendations.services.device.DeviceApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "CheckReturnValue"
})
public final class TvRecommendationsReceiver_MembersInjector implements MembersInjector<TvRecommendationsReceiver> {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  public TvRecommendationsReceiver_MembersInjector(Provider<WorkManager> workManagerProvider,
      Provider<DeviceApi> deviceApiProvider) {
    this.workManagerProvider = workManagerProvider;
    this.deviceApiProvider = deviceApiProvider;
  }

  public static MembersInjector<TvRecommendationsReceiver> create(
      Provider<WorkManager> workManagerProvider, Provider<DeviceApi> deviceApiProvider) {
    return new TvRecommendationsReceiver_MembersInjector(workManagerProvider, deviceApiProvider);
  }

  @Override
  public void injectMembers(TvRecommendationsReceiver instance) {
    // WorkManager is assigned before DeviceApi is requested, so if deviceApiProvider throws,
    // workManager is already set and deviceApi is not.
    injectWorkManager(instance, workManagerProvider.get());
    injectDeviceApi(instance, deviceApiProvider.get());
  }

  public static void injectWorkManager(TvRecommendationsReceiver instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  public static void injectDeviceApi(TvRecommendationsReceiver instance, DeviceApi deviceApi) {
    // Overwrites the receiver's deviceApi with the given value; a caller can use it directly, for
    // example in a test, without any provider.
    instance.deviceApi = deviceApi;
  }
}
