/*
 * Supplies PlaybackVideoLocalDataSource objects to Dagger. The factory is stateless, so create()
 * shares one instance from InstanceHolder, while each get() returns a newly built data source.
 */
package com.beltera.tvapp.data.source.playbackvideo;

import dagger.internal.Factory;

public final class PlaybackVideoLocalDataSource_Factory implements Factory<PlaybackVideoLocalDataSource> {
  @Override
  public PlaybackVideoLocalDataSource get() {
    return newInstance();
  }

  public static PlaybackVideoLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaybackVideoLocalDataSource newInstance() {
    return new PlaybackVideoLocalDataSource();
  }

  public static final class InstanceHolder {
    /**
     * Set once, when the holder class is first initialized.
     */
    private static final PlaybackVideoLocalDataSource_Factory INSTANCE = new PlaybackVideoLocalDataSource_Factory();

    private InstanceHolder() {}
  }
}
