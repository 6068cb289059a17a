/*
 * Supplies CDNRotationDataSource objects that need no dependencies. create() returns one shared
 * factory held by InstanceHolder, while get() still builds a new data source on each call.
 */
package com.beltera.tvapp.data.source.cdnrotation;

import dagger.internal.Factory;

public final class CDNRotationDataSource_Factory implements Factory<CDNRotationDataSource> {
  @Override
  public CDNRotationDataSource get() {
    return newInstance();
  }

  public static CDNRotationDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CDNRotationDataSource newInstance() {
    return new CDNRotationDataSource();
  }

  public static final class InstanceHolder {
    private static final CDNRotationDataSource_Factory INSTANCE = new CDNRotationDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
