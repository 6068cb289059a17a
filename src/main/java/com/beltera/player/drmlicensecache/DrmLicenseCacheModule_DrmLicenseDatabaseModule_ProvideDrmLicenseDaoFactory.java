/*
 * Supplies a DrmLicenseDao on request by pulling a DrmLicenseDatabase from its provider and
 * passing it to the module's provideDrmLicenseDao method. Each get() call repeats the provider
 * lookup and the module call, so any reuse of one DAO has to come from the provider or the module,
 * not from this factory.
 */
package com.beltera.player.drmlicensecache;

import com.beltera.player.drmlicensecache.storage.DrmLicenseDao;
import com.beltera.player.drmlicensecache.storage.DrmLicenseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrmLicenseCacheModule_DrmLicenseDatabaseModule_ProvideDrmLicenseDaoFactory implements Factory<DrmLicenseDao> {
  private final DrmLicenseCacheModule.DrmLicenseDatabaseModule instance;

  private final Provider<DrmLicenseDatabase> database;

  public DrmLicenseCacheModule_DrmLicenseDatabaseModule_ProvideDrmLicenseDaoFactory(
      DrmLicenseCacheModule.DrmLicenseDatabaseModule instance, Provider<DrmLicenseDatabase> database) {
    this.instance = instance;
    this.database = database;
  }

  @Override
  public DrmLicenseDao get() {
    return provideDrmLicenseDao(instance, database.get());
  }

  public static DrmLicenseDao provideDrmLicenseDao(
      DrmLicenseCacheModule.DrmLicenseDatabaseModule instance, DrmLicenseDatabase database) {
    // checkNotNullFromProvides throws if the module returns null, so injection sites never receive
    // a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideDrmLicenseDao(database));
  }
}
