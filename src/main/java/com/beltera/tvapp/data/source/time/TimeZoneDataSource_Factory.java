/*
 * Supplies TimeZoneDataSource objects without any dependencies; create returns the single factory
 * held in InstanceHolder, while get and newInstance both construct a new TimeZoneDataSource on
 * every call.
 */
package com.beltera.tvapp.data.source.time;

import dagger.internal.Factory;

public final class TimeZoneDataSource_Factory implements Factory<TimeZoneDataSource> {
  @Override
  public TimeZoneDataSource get() {
    return newInstance();
  }

  public static TimeZoneDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeZoneDataSource newInstance() {
    return new TimeZoneDataSource();
  }

  public static final class InstanceHolder {
    private static final TimeZoneDataSource_Factory INSTANCE = new TimeZoneDataSource_Factory();

    private InstanceHolder() {}
  }
}
