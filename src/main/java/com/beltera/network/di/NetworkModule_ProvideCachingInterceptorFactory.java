/*
 * Yields a CacheInterceptor by taking a CacheApi from its provider and passing it to
 * NetworkModule.provideCachingInterceptor; the static helper makes that call and throws a
 * NullPointerException if the module returns null.
 */
package com.beltera.network.di;

import com.beltera.network.cache.CacheApi;
import com.beltera.network.interceptors.CacheInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideCachingInterceptorFactory implements Factory<CacheInterceptor> {
  private final NetworkModule module;

  private final Provider<CacheApi> cacheApiProvider;

  public NetworkModule_ProvideCachingInterceptorFactory(NetworkModule module,
      Provider<CacheApi> cacheApiProvider) {
    this.module = module;
    this.cacheApiProvider = cacheApiProvider;
  }

  @Override
  public CacheInterceptor get() {
    // The CacheApi is fetched from the provider anew on every call, and this factory keeps nothing
    // between calls.
    return provideCachingInterceptor(module, cacheApiProvider.get());
  }

  public static CacheInterceptor provideCachingInterceptor(NetworkModule instance,
      CacheApi cacheApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideCachingInterceptor(cacheApi));
  }
}
