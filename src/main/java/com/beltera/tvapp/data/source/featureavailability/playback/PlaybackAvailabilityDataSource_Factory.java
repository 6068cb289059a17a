/*
 * Creates PlaybackAvailabilityDataSource objects that take no arguments. get() and newInstance
 * each build a fresh one, while create() hands back a single factory kept in InstanceHolder.
 */
package com.beltera.tvapp.data.source.featureavailability.playback;

import dagger.internal.Factory;

public final class PlaybackAvailabilityDataSource_Factory implements Factory<PlaybackAvailabilityDataSource> {
  @Override
  public PlaybackAvailabilityDataSource get() {
    return newInstance();
  }

  public static PlaybackAvailabilityDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaybackAvailabilityDataSource newInstance() {
    return new PlaybackAvailabilityDataSource();
  }

  /**
   * The nested holder class delays building the shared factory until create() first touches it,
   * because a Java class is initialised only on first use.
   */
  public static final class InstanceHolder {
    private static final PlaybackAvailabilityDataSource_Factory INSTANCE = new PlaybackAvailabilityDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
