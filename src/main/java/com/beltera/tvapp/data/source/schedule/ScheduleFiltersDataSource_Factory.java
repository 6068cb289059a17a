/*
 * Supplies ScheduleFiltersDataSource objects to Dagger. create() returns the one shared, stateless
 * factory from InstanceHolder, and get() builds a new data source on every call.
 */
package com.beltera.tvapp.data.source.schedule;

import dagger.internal.Factory;

public final class ScheduleFiltersDataSource_Factory implements Factory<ScheduleFiltersDataSource> {
  @Override
  public ScheduleFiltersDataSource get() {
    return newInstance();
  }

  public static ScheduleFiltersDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduleFiltersDataSource newInstance() {
    return new ScheduleFiltersDataSource();
  }

  public static final class InstanceHolder {
    /**
     * Initialized lazily, on first use of InstanceHolder.
     */
    private static final ScheduleFiltersDataSource_Factory INSTANCE = new ScheduleFiltersDataSource_Factory();

    private InstanceHolder() {}
  }
}
