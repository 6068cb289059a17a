/*
 * Supplies LinearScheduleConverter objects that need a date-time API and an images API. get()
 * resolves both providers in that order and forwards the results through newInstance to the
 * constructor.
 */
package com.beltera.tvapp.data.common.tile.converter;

import com.beltera.datetime.api.DateTimeApi;
import com.beltera.images.api.ImagesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinearScheduleConverter_Factory implements Factory<LinearScheduleConverter> {
  private final Provider<DateTimeApi> dateTimeApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  public LinearScheduleConverter_Factory(Provider<DateTimeApi> dateTimeApiProvider,
      Provider<ImagesApi> imagesApiProvider) {
    this.dateTimeApiProvider = dateTimeApiProvider;
    this.imagesApiProvider = imagesApiProvider;
  }

  @Override
  public LinearScheduleConverter get() {
    // A new converter is built on every call. The two API objects may still be shared between
    // converters, depending on what their providers return.
    return newInstance(dateTimeApiProvider.get(), imagesApiProvider.get());
  }

  public static LinearScheduleConverter_Factory create(
      Provider<DateTimeApi> dateTimeApiProvider, Provider<ImagesApi> imagesApiProvider) {
    return new LinearScheduleConverter_Factory(dateTimeApiProvider, imagesApiProvider);
  }

  /**
   * Lets callers that already hold both APIs build a converter without going through the
   * providers.
   */
  public static LinearScheduleConverter newInstance(DateTimeApi dateTimeApi, ImagesApi imagesApi) {
    return new LinearScheduleConverter(dateTimeApi, imagesApi);
  }
}
