/*
 * Supplies ScheduleAvailabilityConverter objects, which take no dependencies. One shared factory
 * serves every create() call, while each get() still builds a new converter.
 */
package com.beltera.tvapp.data.schedule.converter;

import dagger.internal.Factory;

public final class ScheduleAvailabilityConverter_Factory
    implements Factory<ScheduleAvailabilityConverter> {
  @Override
  public ScheduleAvailabilityConverter get() {
    return newInstance();
  }

  public static ScheduleAvailabilityConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduleAvailabilityConverter newInstance() {
    return new ScheduleAvailabilityConverter();
  }

  /**
   * Holder idiom: the JVM initializes this class once, on the first create() call, so every later
   * create() returns the same INSTANCE.
   */
  public static final class InstanceHolder {
    private static final ScheduleAvailabilityConverter_Factory INSTANCE =
        new ScheduleAvailabilityConverter_Factory();

    private InstanceHolder() {}
  }
}
