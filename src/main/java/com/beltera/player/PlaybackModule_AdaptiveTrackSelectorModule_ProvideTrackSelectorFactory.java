package com.beltera.player;

import android.app.Application;

import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the DefaultTrackSelector built by the module from the application context and an
 * adaptive selection factory.
 */
public final class PlaybackModule_AdaptiveTrackSelectorModule_ProvideTrackSelectorFactory implements Factory<DefaultTrackSelector> {
  public static DefaultTrackSelector provideTrackSelector(
      PlaybackModule$AdaptiveTrackSelectorModule instance, Application context,
      AdaptiveTrackSelection.Factory factory) {
    // A null result from the module fails here at injection time rather than later inside the
    // player.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackSelector(context, factory));
  }
}
