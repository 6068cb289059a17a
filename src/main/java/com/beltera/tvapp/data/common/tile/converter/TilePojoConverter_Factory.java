/*
 * Supplies TilePojoConverter objects whose only dependency is a coroutine dispatcher. get()
 * resolves the dispatcher provider and passes the result through newInstance to the constructor.
 */
package com.beltera.tvapp.data.common.tile.converter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TilePojoConverter_Factory implements Factory<TilePojoConverter> {
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public TilePojoConverter_Factory(Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public TilePojoConverter get() {
    // The provider is resolved on each call rather than once at construction, so every converter
    // gets whatever dispatcher the provider returns at that moment.
    return newInstance(defaultDispatcherProvider.get());
  }

  public static TilePojoConverter_Factory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new TilePojoConverter_Factory(defaultDispatcherProvider);
  }

  public static TilePojoConverter newInstance(CoroutineDispatcher defaultDispatcher) {
    return new TilePojoConverter(defaultDispatcher);
  }
}
