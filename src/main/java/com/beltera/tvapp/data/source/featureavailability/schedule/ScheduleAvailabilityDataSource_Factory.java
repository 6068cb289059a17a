/*
 * Supplies new ScheduleAvailabilityDataSource objects to Dagger. The factory holds no state, so
 * create() hands out one shared instance kept in InstanceHolder, and each get() call builds a
 * fresh data source through newInstance().
 */
package com.beltera.tvapp.data.source.featureavailability.schedule;

import dagger.internal.Factory;

public final class ScheduleAvailabilityDataSource_Factory implements Factory<ScheduleAvailabilityDataSource> {
  @Override
  public ScheduleAvailabilityDataSource get() {
    return newInstance();
  }

  public static ScheduleAvailabilityDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduleAvailabilityDataSource newInstance() {
    return new ScheduleAvailabilityDataSource();
  }

  public static final class InstanceHolder {
    private static final ScheduleAvailabilityDataSource_Factory INSTANCE = new ScheduleAvailabilityDataSource_Factory();

    private InstanceHolder() {}
  }
}
