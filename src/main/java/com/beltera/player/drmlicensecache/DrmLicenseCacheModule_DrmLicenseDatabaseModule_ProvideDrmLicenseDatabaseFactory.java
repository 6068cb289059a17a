/*
 * Supplies a DrmLicenseDatabase by taking the Application from its provider and passing it to the
 * module's provideDrmLicenseDatabase method. Each get() call runs that path again, because this
 * factory keeps no built database of its own.
 */
package com.beltera.player.drmlicensecache;

import android.app.Application;

import com.beltera.player.drmlicensecache.storage.DrmLicenseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrmLicenseCacheModule_DrmLicenseDatabaseModule_ProvideDrmLicenseDatabaseFactory implements Factory<DrmLicenseDatabase> {
  private final DrmLicenseCacheModule.DrmLicenseDatabaseModule instance;

  private final Provider<Application> context;

  public DrmLicenseCacheModule_DrmLicenseDatabaseModule_ProvideDrmLicenseDatabaseFactory(
      DrmLicenseCacheModule.DrmLicenseDatabaseModule instance, Provider<Application> context) {
    this.instance = instance;
    this.context = context;
  }

  @Override
  public DrmLicenseDatabase get() {
    return provideDrmLicenseDatabase(instance, context.get());
  }

  public static DrmLicenseDatabase provideDrmLicenseDatabase(
      DrmLicenseCacheModule.DrmLicenseDatabaseModule instance, Application context) {
    // A null result from the module method fails here with an exception instead of reaching the
    // code that asked for the database.
    return Preconditions.checkNotNullFromProvides(instance.provideDrmLicenseDatabase(context));
  }
}
