/*
 * Provides a Looper by forwarding to the module's providesLooper method. The module is fixed at
 * construction, and no value is cached across get() calls.
 */
package com.beltera.player;

import android.os.Looper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaybackModule_AdaptiveTrackSelectorModule_ProvidesLooperFactory implements Factory<Looper> {
  private final PlaybackModule$AdaptiveTrackSelectorModule module;

  public PlaybackModule_AdaptiveTrackSelectorModule_ProvidesLooperFactory(PlaybackModule$AdaptiveTrackSelectorModule module) {
    this.module = module;
  }

  @Override
  public Looper get() {
    return providesLooper(module);
  }

  public static Looper providesLooper(PlaybackModule$AdaptiveTrackSelectorModule instance) {
    // A null Looper from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLooper());
  }
}
