/*
 * Builds ImagesDataSource objects for Dagger, each wrapped around an ImagesApi taken from the
 * injected provider.
 */
package com.beltera.tvapp.data.source.image;

import com.beltera.images.api.ImagesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagesDataSource_Factory implements Factory<ImagesDataSource> {
  private final Provider<ImagesApi> imagesApiProvider;

  public ImagesDataSource_Factory(Provider<ImagesApi> imagesApiProvider) {
    this.imagesApiProvider = imagesApiProvider;
  }

  @Override
  public ImagesDataSource get() {
    // The provider is asked again on each call, so each data source gets whatever ImagesApi it
    // supplies at that moment. A null provider fails here with NullPointerException.
    return newInstance(imagesApiProvider.get());
  }

  public static ImagesDataSource_Factory create(Provider<ImagesApi> imagesApiProvider) {
    return new ImagesDataSource_Factory(imagesApiProvider);
  }

  public static ImagesDataSource newInstance(ImagesApi imagesApi) {
    return new ImagesDataSource(imagesApi);
  }
}
