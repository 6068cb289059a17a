/*
 * Supplies ScheduleLastIndexDataSource objects to Dagger through a stateless factory shared via
 * InstanceHolder. get() and newInstance() both construct a fresh data source each time.
 */
package com.beltera.tvapp.data.source.schedule;

import dagger.internal.Factory;

public final class ScheduleLastIndexDataSource_Factory implements Factory<ScheduleLastIndexDataSource> {
  @Override
  public ScheduleLastIndexDataSource get() {
    return newInstance();
  }

  public static ScheduleLastIndexDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduleLastIndexDataSource newInstance() {
    return new ScheduleLastIndexDataSource();
  }

  /**
   * The private constructor below keeps the holder from being instantiated.
   */
  public static final class InstanceHolder {
    private static final ScheduleLastIndexDataSource_Factory INSTANCE = new ScheduleLastIndexDataSource_Factory();

    private InstanceHolder() {}
  }
}
