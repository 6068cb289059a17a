/*
 * Supplies ScheduleVariantDataSource objects to Dagger. create() returns a single shared factory
 * held in InstanceHolder, and every get() call builds a new data source via newInstance().
 */
package com.beltera.tvapp.data.source.schedule;

import dagger.internal.Factory;

public final class ScheduleVariantDataSource_Factory implements Factory<ScheduleVariantDataSource> {
  @Override
  public ScheduleVariantDataSource get() {
    return newInstance();
  }

  public static ScheduleVariantDataSource_Factory create() {
    // Returns the same object on every call, since the factory holds no fields.
    return InstanceHolder.INSTANCE;
  }

  public static ScheduleVariantDataSource newInstance() {
    return new ScheduleVariantDataSource();
  }

  public static final class InstanceHolder {
    private static final ScheduleVariantDataSource_Factory INSTANCE = new ScheduleVariantDataSource_Factory();

    private InstanceHolder() {}
  }
}
