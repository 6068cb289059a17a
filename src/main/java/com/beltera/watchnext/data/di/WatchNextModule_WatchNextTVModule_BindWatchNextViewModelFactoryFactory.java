/*
 * Supplies a WatchNextViewModel.Factory for injection. It passes its six dependencies unchanged to
 * the TV module's bindWatchNextViewModelFactory and returns that result. checkNotNullFromProvides
 * throws a NullPointerException if the module method returns null.
 */
package com.beltera.watchnext.data.di;

import com.beltera.environment.api.EnvironmentApi;
import com.beltera.images.api.ImagesApi;
import com.beltera.watchnext.analytics.WatchNextAnalyticsSenderApi;
import com.beltera.watchnext.domin.usecase.WatchNextCountDownUseCase;
import com.beltera.watchnext.domin.usecase.WatchNextUseCase;
import com.beltera.watchnext.presentation.viewmodel.WatchNextViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WatchNextModule_WatchNextTVModule_BindWatchNextViewModelFactoryFactory implements Factory<WatchNextViewModel.Factory> {
  /**
   * Static, so callers can build the factory without an instance of this class. The module
   * instance must be supplied and non-null, because its method is called on it directly.
   */
  public static WatchNextViewModel.Factory bindWatchNextViewModelFactory(WatchNextModule.WatchNextTVModule instance, WatchNextCountDownUseCase watchNextCountDownUseCase, WatchNextUseCase watchNextUseCase, CoroutineDispatcher dispatcherIO, WatchNextAnalyticsSenderApi watchNextAnalyticsSender, ImagesApi imagesApi, EnvironmentApi environmentApi) {
    return Preconditions.checkNotNullFromProvides(instance.bindWatchNextViewModelFactory(watchNextCountDownUseCase, watchNextUseCase, dispatcherIO, watchNextAnalyticsSender, imagesApi, environmentApi));
  }
}
