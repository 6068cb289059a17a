/*
 * Supplies YouthProtectionAvailabilityDataSource objects to Dagger through a stateless factory.
 * create() returns the single instance held in InstanceHolder, and get() delegates to
 * newInstance(), so every call yields a separate data source object.
 */
package com.beltera.tvapp.data.source.featureavailability.youthprotection;

import dagger.internal.Factory;

public final class YouthProtectionAvailabilityDataSource_Factory implements Factory<YouthProtectionAvailabilityDataSource> {
  @Override
  public YouthProtectionAvailabilityDataSource get() {
    return newInstance();
  }

  public static YouthProtectionAvailabilityDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YouthProtectionAvailabilityDataSource newInstance() {
    return new YouthProtectionAvailabilityDataSource();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized.
     */
    private static final YouthProtectionAvailabilityDataSource_Factory INSTANCE = new YouthProtectionAvailabilityDataSource_Factory();

    private InstanceHolder() {}
  }
}
