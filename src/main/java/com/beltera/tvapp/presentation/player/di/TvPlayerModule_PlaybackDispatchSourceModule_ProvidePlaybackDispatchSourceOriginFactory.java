/*
 * Supplies the PlaybackDispatchSource.Origin binding to the dependency graph. Each get() call
 * builds a fresh module instance and delegates to the static method, which asks that module for
 * the value.
 */
package com.beltera.tvapp.presentation.player.di;

import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvPlayerModule_PlaybackDispatchSourceModule_ProvidePlaybackDispatchSourceOriginFactory implements Factory<PlaybackDispatchSource.Origin> {
  @Override
  public PlaybackDispatchSource.Origin get() {
    return providePlaybackDispatchSourceOrigin(new TvPlayerModule$PlaybackDispatchSourceModule());
  }

  public static PlaybackDispatchSource.Origin providePlaybackDispatchSourceOrigin(
      TvPlayerModule$PlaybackDispatchSourceModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a null Origin.
    return Preconditions.checkNotNullFromProvides(instance.providePlaybackDispatchSourceOrigin());
  }
}
