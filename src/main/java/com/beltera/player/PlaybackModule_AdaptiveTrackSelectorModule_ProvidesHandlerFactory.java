/*
 * Provides an Android Handler by forwarding to the module's providesHandler method. get() creates
 * nothing itself and keeps no result between calls.
 */
package com.beltera.player;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaybackModule_AdaptiveTrackSelectorModule_ProvidesHandlerFactory implements Factory<Handler> {
  private final PlaybackModule$AdaptiveTrackSelectorModule module;

  public PlaybackModule_AdaptiveTrackSelectorModule_ProvidesHandlerFactory(PlaybackModule$AdaptiveTrackSelectorModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return providesHandler(module);
  }

  public static Handler providesHandler(PlaybackModule$AdaptiveTrackSelectorModule instance) {
    // A null Handler from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesHandler());
  }
}
