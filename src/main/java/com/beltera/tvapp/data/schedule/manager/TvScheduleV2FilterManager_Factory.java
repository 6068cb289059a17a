/*
 * Supplies TvScheduleV2FilterManager objects, which take no constructor arguments. create()
 * returns one shared factory, yet each get() builds a new manager.
 */
package com.beltera.tvapp.data.schedule.manager;

import dagger.internal.Factory;

public final class TvScheduleV2FilterManager_Factory
    implements Factory<TvScheduleV2FilterManager> {
  @Override
  public TvScheduleV2FilterManager get() {
    return newInstance();
  }

  public static TvScheduleV2FilterManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TvScheduleV2FilterManager newInstance() {
    return new TvScheduleV2FilterManager();
  }

  /**
   * Loaded on the first create() call; class initialization runs once, so there is a single
   * INSTANCE.
   */
  public static final class InstanceHolder {
    private static final TvScheduleV2FilterManager_Factory INSTANCE =
        new TvScheduleV2FilterManager_Factory();

    private InstanceHolder() {}
  }
}
