/*
 * Supplies DateTimeDataSource objects, which need no dependencies, so one factory object is shared
 * and each get call builds a new DateTimeDataSource.
 */
package com.beltera.tvapp.data.source.time;

import dagger.internal.Factory;

public final class DateTimeDataSource_Factory implements Factory<DateTimeDataSource> {
  @Override
  public DateTimeDataSource get() {
    return newInstance();
  }

  public static DateTimeDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateTimeDataSource newInstance() {
    return new DateTimeDataSource();
  }

  public static final class InstanceHolder {
    /**
     * Initialised only when create first touches InstanceHolder, so the shared factory is built
     * lazily and at most once by the JVM's class initialization.
     */
    private static final DateTimeDataSource_Factory INSTANCE = new DateTimeDataSource_Factory();

    private InstanceHolder() {}
  }
}
