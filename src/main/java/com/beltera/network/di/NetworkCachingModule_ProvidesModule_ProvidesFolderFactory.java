/*
 * Supplies a Folder on request: get() reads the Application from its provider and hands it to the
 * module's providesFolder, and the static helper throws a NullPointerException if the module
 * returns null. No instance is kept, so each get() asks the module again.
 */
package com.beltera.network.di;

import android.app.Application;

import com.beltera.network.cache.Folder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkCachingModule_ProvidesModule_ProvidesFolderFactory implements Factory<Folder> {
  private final NetworkCachingModule.ProvidesModule module;

  private final Provider<Application> applicationProvider;

  public NetworkCachingModule_ProvidesModule_ProvidesFolderFactory(
      NetworkCachingModule.ProvidesModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Folder get() {
    return providesFolder(module, applicationProvider.get());
  }

  public static Folder providesFolder(NetworkCachingModule.ProvidesModule instance,
      Application context) {
    return Preconditions.checkNotNullFromProvides(instance.providesFolder(context));
  }
}
