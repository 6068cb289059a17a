/*
 * Supplies ImageUrlRepository objects to the Dagger graph: get() asks the stored provider for an
 * ImagesDataSource and hands it to newInstance, which calls the constructor.
 */
package com.beltera.tvapp.data.image.repository;

import com.beltera.tvapp.data.source.image.ImagesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageUrlRepository_Factory implements Factory<ImageUrlRepository> {
  /**
   * The provider is kept rather than a resolved source, so the source is only looked up when get()
   * runs.
   */
  private final Provider<ImagesDataSource> imagesDataSourceProvider;

  public ImageUrlRepository_Factory(Provider<ImagesDataSource> imagesDataSourceProvider) {
    this.imagesDataSourceProvider = imagesDataSourceProvider;
  }

  @Override
  public ImageUrlRepository get() {
    return newInstance(imagesDataSourceProvider.get());
  }

  public static ImageUrlRepository_Factory create(
      Provider<ImagesDataSource> imagesDataSourceProvider) {
    return new ImageUrlRepository_Factory(imagesDataSourceProvider);
  }

  /**
   * This is the single construction path, and callers that already hold a data source can use it
   * directly without a provider.
   */
  public static ImageUrlRepository newInstance(ImagesDataSource imagesDataSource) {
    return new ImageUrlRepository(imagesDataSource);
  }
}
