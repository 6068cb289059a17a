/*
 * Builds RailDetailsConverter from a TilePojoConverter supplied through a provider. Each get()
 * resolves the tile converter and constructs a new RailDetailsConverter. That converter is in turn
 * an input to the sport rail use case factory and the rails remote repository factory.
 */
package com.beltera.tvapp.data.common.rails.converter;

import com.beltera.tvapp.data.common.tile.converter.TilePojoConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RailDetailsConverter_Factory implements Factory<RailDetailsConverter> {
  private final Provider<TilePojoConverter> tilePojoConverterProvider;

  public RailDetailsConverter_Factory(Provider<TilePojoConverter> tilePojoConverterProvider) {
    this.tilePojoConverterProvider = tilePojoConverterProvider;
  }

  @Override
  public RailDetailsConverter get() {
    return newInstance(tilePojoConverterProvider.get());
  }

  public static RailDetailsConverter_Factory create(
      Provider<TilePojoConverter> tilePojoConverterProvider) {
    return new RailDetailsConverter_Factory(tilePojoConverterProvider);
  }

  public static RailDetailsConverter newInstance(TilePojoConverter tilePojoConverter) {
    return new RailDetailsConverter(tilePojoConverter);
  }
}
