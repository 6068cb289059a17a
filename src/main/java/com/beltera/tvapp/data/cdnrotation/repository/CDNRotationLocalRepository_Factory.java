/*
 * Creates CDNRotationLocalRepository for Dagger from a rotation data source and a date-time data
 * source. Both providers stay unresolved until get(), which fetches them and passes them to
 * newInstance, yielding a new repository per call. create() merely wraps the providers in a new
 * factory.
 */
package com.beltera.tvapp.data.cdnrotation.repository;

import com.beltera.tvapp.data.source.cdnrotation.CDNRotationDataSource;
import com.beltera.tvapp.data.source.time.DateTimeDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CDNRotationLocalRepository_Factory implements Factory<CDNRotationLocalRepository> {
  private final Provider<CDNRotationDataSource> cdnRotationDataSourceProvider;

  private final Provider<DateTimeDataSource> dateTimeDataSourceProvider;

  public CDNRotationLocalRepository_Factory(
      Provider<CDNRotationDataSource> cdnRotationDataSourceProvider,
      Provider<DateTimeDataSource> dateTimeDataSourceProvider) {
    this.cdnRotationDataSourceProvider = cdnRotationDataSourceProvider;
    this.dateTimeDataSourceProvider = dateTimeDataSourceProvider;
  }

  @Override
  public CDNRotationLocalRepository get() {
    // Dependencies are resolved on each get() rather than in the constructor. The factory can
    // therefore exist before its dependencies are needed, and whatever scoping their providers
    // apply is respected.
    return newInstance(cdnRotationDataSourceProvider.get(), dateTimeDataSourceProvider.get());
  }

  public static CDNRotationLocalRepository_Factory create(
      Provider<CDNRotationDataSource> cdnRotationDataSourceProvider,
      Provider<DateTimeDataSource> dateTimeDataSourceProvider) {
    return new CDNRotationLocalRepository_Factory(cdnRotationDataSourceProvider, dateTimeDataSourceProvider);
  }

  public static CDNRotationLocalRepository newInstance(CDNRotationDataSource cdnRotationDataSource,
      DateTimeDataSource dateTimeDataSource) {
    return new CDNRotationLocalRepository(cdnRotationDataSource, dateTimeDataSource);
  }
}
