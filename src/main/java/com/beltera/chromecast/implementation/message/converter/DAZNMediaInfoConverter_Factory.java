/*
 * Builds DAZNMediaInfoConverter objects for Dagger, handing each one the ImagesApi obtained from
 * its Provider.
 */
package com.beltera.chromecast.implementation.message.converter;

import com.beltera.images.api.ImagesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DAZNMediaInfoConverter_Factory implements Factory<DAZNMediaInfoConverter> {
  private final Provider<ImagesApi> imagesApiProvider;

  public DAZNMediaInfoConverter_Factory(Provider<ImagesApi> imagesApiProvider) {
    this.imagesApiProvider = imagesApiProvider;
  }

  @Override
  public DAZNMediaInfoConverter get() {
    // Each get call creates a new converter and asks the provider afresh; newInstance does the
    // same construction when an ImagesApi is already at hand.
    return newInstance(imagesApiProvider.get());
  }

  public static DAZNMediaInfoConverter_Factory create(Provider<ImagesApi> imagesApiProvider) {
    return new DAZNMediaInfoConverter_Factory(imagesApiProvider);
  }

  public static DAZNMediaInfoConverter newInstance(ImagesApi imagesApi) {
    return new DAZNMediaInfoConverter(imagesApi);
  }
}
