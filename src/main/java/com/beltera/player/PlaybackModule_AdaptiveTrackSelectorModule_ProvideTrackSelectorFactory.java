/*
 * Builds a DefaultTrackSelector through a module method, from an Application and an
 * AdaptiveTrackSelection.Factory. Both inputs come from providers that are read again on every
 * get() call. The static method lets the same construction run with arguments passed in directly.
 */
package com.beltera.player;

import android.app.Application;

import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaybackModule_AdaptiveTrackSelectorModule_ProvideTrackSelectorFactory implements Factory<DefaultTrackSelector> {
  private final PlaybackModule$AdaptiveTrackSelectorModule module;

  private final Provider<Application> contextProvider;

  private final Provider<AdaptiveTrackSelection.Factory> factoryProvider;

  public PlaybackModule_AdaptiveTrackSelectorModule_ProvideTrackSelectorFactory(
      PlaybackModule$AdaptiveTrackSelectorModule module, Provider<Application> contextProvider,
      Provider<AdaptiveTrackSelection.Factory> factoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DefaultTrackSelector get() {
    // The context is fetched before the selection factory. Nothing here caches the result, so each
    // call runs the module method again.
    return provideTrackSelector(module, contextProvider.get(), factoryProvider.get());
  }

  public static DefaultTrackSelector provideTrackSelector(
      PlaybackModule$AdaptiveTrackSelectorModule instance, Application context,
      AdaptiveTrackSelection.Factory factory) {
    // A null result from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackSelector(context, factory));
  }
}
