/*
 * Produces an AudioManager for Dagger by passing the Application from its provider to
 * CommonAppModule.provideAudioManager.
 */
package com.beltera.tvapp;

import android.app.Application;
import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  private final CommonAppModule module;

  private final Provider<Application> applicationProvider;

  public CommonAppModule_ProvideAudioManagerFactory(CommonAppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Fetches the Application again on every call and keeps no cache, so each get() asks the module
   * anew.
   */
  @Override
  public AudioManager get() {
    return provideAudioManager(module, applicationProvider.get());
  }

  /**
   * Static entry point callable without a factory instance. checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static AudioManager provideAudioManager(CommonAppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioManager(application));
  }
}
