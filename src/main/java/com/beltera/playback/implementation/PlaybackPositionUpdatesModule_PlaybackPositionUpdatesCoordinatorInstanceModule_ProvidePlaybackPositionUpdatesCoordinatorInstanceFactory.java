/*
 * Supplies the coordinator instance by handing the work to a module object that is stored at
 * construction. The static provide method does the real work, so it can also be called with any
 * module instance without creating this factory. get() only forwards the stored module to it.
 */
package com.beltera.playback.implementation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaybackPositionUpdatesModule_PlaybackPositionUpdatesCoordinatorInstanceModule_ProvidePlaybackPositionUpdatesCoordinatorInstanceFactory implements Factory<PlaybackPositionPositionUpdatesCoordinator> {
  private final PlaybackPositionUpdatesModule$PlaybackPositionUpdatesCoordinatorInstanceModule module;

  public PlaybackPositionUpdatesModule_PlaybackPositionUpdatesCoordinatorInstanceModule_ProvidePlaybackPositionUpdatesCoordinatorInstanceFactory(
      PlaybackPositionUpdatesModule$PlaybackPositionUpdatesCoordinatorInstanceModule module) {
    this.module = module;
  }

  @Override
  public PlaybackPositionPositionUpdatesCoordinator get() {
    return providePlaybackPositionUpdatesCoordinatorInstance(module);
  }

  public static PlaybackPositionPositionUpdatesCoordinator providePlaybackPositionUpdatesCoordinatorInstance(
      PlaybackPositionUpdatesModule$PlaybackPositionUpdatesCoordinatorInstanceModule instance) {
    // Throws NullPointerException if the module method returns null, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePlaybackPositionUpdatesCoordinatorInstance());
  }
}
