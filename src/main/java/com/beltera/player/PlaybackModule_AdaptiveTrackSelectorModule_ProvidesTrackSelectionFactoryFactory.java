/*
 * Provides an ExoPlayer AdaptiveTrackSelection.Factory, taking a fresh result from the module on
 * each get() call. The static method allows the same lookup with any module instance.
 */
package com.beltera.player;

import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaybackModule_AdaptiveTrackSelectorModule_ProvidesTrackSelectionFactoryFactory implements Factory<AdaptiveTrackSelection.Factory> {
  private final PlaybackModule$AdaptiveTrackSelectorModule module;

  public PlaybackModule_AdaptiveTrackSelectorModule_ProvidesTrackSelectionFactoryFactory(
      PlaybackModule$AdaptiveTrackSelectorModule module) {
    this.module = module;
  }

  @Override
  public AdaptiveTrackSelection.Factory get() {
    // Routes through the static method, so the instance path and direct static calls share the
    // same null check.
    return providesTrackSelectionFactory(module);
  }

  public static AdaptiveTrackSelection.Factory providesTrackSelectionFactory(
      PlaybackModule$AdaptiveTrackSelectorModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesTrackSelectionFactory());
  }
}
