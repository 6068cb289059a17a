package com.beltera.tvapp;

import android.app.Application;
import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The provider must not return null; checkNotNullFromProvides throws if it does.
 */
public final class CommonAppModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  public static AudioManager provideAudioManager(CommonAppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioManager(application));
  }
}
