/*
 * Creates MiniPlayerPresenter objects for Dagger from thirteen providers. They cover scheduling,
 * Chromecast sending and messaging, status dispatch, translated strings, tile playback dispatch,
 * logging, a proxy, track selection, a dispatch origin, a touch listener and the mini player's
 * parent. The constructor and create only store the providers. get resolves all thirteen and hands
 * the values to newInstance, which calls the MiniPlayerPresenter constructor with them in the same
 * order. The factory keeps no presenter, so each get yields a new one with values freshly drawn
 * from every provider.
 */
package com.beltera.chromecast.implementation.presenter;

import com.beltera.analytics.api.SilentLogger;
import com.beltera.chromecast.api.ChromecastApi;
import com.beltera.chromecast.api.ChromecastProxyApi;
import com.beltera.chromecast.api.ChromecastSender;
import com.beltera.chromecast.implementation.message.dispatcher.ChromecastMessageDispatcher;
import com.beltera.chromecast.implementation.message.dispatcher.ChromecastStatusDispatcher;
import com.beltera.chromecast.implementation.view.MiniPlayerContract;
import com.beltera.chromecast.implementation.view.MiniPlayerTouchListener;
import com.beltera.scheduler.ApplicationScheduler;
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource;
import com.beltera.tile.playback.dispatcher.api.TilePlaybackDispatcher;
import com.beltera.trackselector.TrackSelectorApi;
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MiniPlayerPresenter_Factory implements Factory<MiniPlayerPresenter> {
  private final Provider<ApplicationScheduler> schedulerProvider;

  private final Provider<ChromecastSender> chromecastSenderProvider;

  private final Provider<ChromecastMessageDispatcher> chromecastMessageDispatcherProvider;

  private final Provider<ChromecastStatusDispatcher> chromecastStatusDispatcherProvider;

  private final Provider<TranslatedStringsResourceApi> translatedStringsResourceApiProvider;

  private final Provider<TilePlaybackDispatcher> tilePlaybackDispatcherProvider;

  private final Provider<SilentLogger> silentLoggerProvider;

  private final Provider<ChromecastApi> chromecastApiProvider;

  private final Provider<ChromecastProxyApi> chromecastProxyProvider;

  private final Provider<TrackSelectorApi> trackSelectorApiProvider;

  /**
   * The origin is a PlaybackDispatchSource.Origin value injected like any service, so the binding
   * behind this provider decides which origin each presenter receives.
   */
  private final Provider<PlaybackDispatchSource.Origin> dispatchOriginProvider;

  /**
   * The touch listener and the parent below are view-side values, so this factory can only produce
   * presenters in an object graph that binds MiniPlayerTouchListener and
   * MiniPlayerContract.Parent.
   */
  private final Provider<MiniPlayerTouchListener> playerControlsTouchListenerProvider;

  /**
   * The parent provider comes last everywhere, matching the final parameter of the presenter
   * constructor.
   */
  private final Provider<MiniPlayerContract.Parent> parentProvider;

  /**
   * Only stores the providers; none is called here, so building the factory does not create any of
   * the presenter's dependencies.
   */
  public MiniPlayerPresenter_Factory(Provider<ApplicationScheduler> schedulerProvider,
      Provider<ChromecastSender> chromecastSenderProvider,
      Provider<ChromecastMessageDispatcher> chromecastMessageDispatcherProvider,
      Provider<ChromecastStatusDispatcher> chromecastStatusDispatcherProvider,
      Provider<TranslatedStringsResourceApi> translatedStringsResourceApiProvider,
      Provider<TilePlaybackDispatcher> tilePlaybackDispatcherProvider,
      Provider<SilentLogger> silentLoggerProvider,
      Provider<ChromecastApi> chromecastApiProvider,
      Provider<ChromecastProxyApi> chromecastProxyProvider,
      Provider<TrackSelectorApi> trackSelectorApiProvider,
      Provider<PlaybackDispatchSource.Origin> dispatchOriginProvider,
      Provider<MiniPlayerTouchListener> playerControlsTouchListenerProvider,
      Provider<MiniPlayerContract.Parent> parentProvider) {
    this.schedulerProvider = schedulerProvider;
    this.chromecastSenderProvider = chromecastSenderProvider;
    this.chromecastMessageDispatcherProvider = chromecastMessageDispatcherProvider;
    this.chromecastStatusDispatcherProvider = chromecastStatusDispatcherProvider;
    this.translatedStringsResourceApiProvider = translatedStringsResourceApiProvider;
    this.tilePlaybackDispatcherProvider = tilePlaybackDispatcherProvider;
    this.silentLoggerProvider = silentLoggerProvider;
    this.chromecastApiProvider = chromecastApiProvider;
    this.chromecastProxyProvider = chromecastProxyProvider;
    this.trackSelectorApiProvider = trackSelectorApiProvider;
    this.dispatchOriginProvider = dispatchOriginProvider;
    this.playerControlsTouchListenerProvider = playerControlsTouchListenerProvider;
    this.parentProvider = parentProvider;
  }

  @Override
  public MiniPlayerPresenter get() {
    // The thirteen get calls run left to right in field order; if any one throws, the remaining
    // providers are not queried and no presenter is returned. Unscoped bindings give each
    // presenter a new dependency, while scoped ones hand every presenter the same instance.
    return newInstance(schedulerProvider.get(), chromecastSenderProvider.get(), chromecastMessageDispatcherProvider.get(), chromecastStatusDispatcherProvider.get(), translatedStringsResourceApiProvider.get(), tilePlaybackDispatcherProvider.get(), silentLoggerProvider.get(), chromecastApiProvider.get(), chromecastProxyProvider.get(), trackSelectorApiProvider.get(), dispatchOriginProvider.get(), playerControlsTouchListenerProvider.get(), parentProvider.get());
  }

  public static MiniPlayerPresenter_Factory create(
      Provider<ApplicationScheduler> schedulerProvider,
      Provider<ChromecastSender> chromecastSenderProvider,
      Provider<ChromecastMessageDispatcher> chromecastMessageDispatcherProvider,
      Provider<ChromecastStatusDispatcher> chromecastStatusDispatcherProvider,
      Provider<TranslatedStringsResourceApi> translatedStringsResourceApiProvider,
      Provider<TilePlaybackDispatcher> tilePlaybackDispatcherProvider,
      Provider<SilentLogger> silentLoggerProvider,
      Provider<ChromecastApi> chromecastApiProvider,
      Provider<ChromecastProxyApi> chromecastProxyProvider,
      Provider<TrackSelectorApi> trackSelectorApiProvider,
      Provider<PlaybackDispatchSource.Origin> dispatchOriginProvider,
      Provider<MiniPlayerTouchListener> playerControlsTouchListenerProvider,
      Provider<MiniPlayerContract.Parent> parentProvider) {


    // Every provider has a different type argument, so a mismatched argument order here fails to
    // compile rather than wiring the wrong dependency.
    return new MiniPlayerPresenter_Factory(schedulerProvider, chromecastSenderProvider, chromecastMessageDispatcherProvider, chromecastStatusDispatcherProvider, translatedStringsResourceApiProvider, tilePlaybackDispatcherProvider, silentLoggerProvider, chromecastApiProvider, chromecastProxyProvider, trackSelectorApiProvider, dispatchOriginProvider, playerControlsTouchListenerProvider, parentProvider);
  }

  public static MiniPlayerPresenter newInstance(ApplicationScheduler scheduler,
      ChromecastSender chromecastSender,
      ChromecastMessageDispatcher chromecastMessageDispatcher,
      ChromecastStatusDispatcher chromecastStatusDispatcher,
      TranslatedStringsResourceApi translatedStringsResourceApi,
      TilePlaybackDispatcher tilePlaybackDispatcher, SilentLogger silentLogger,
      ChromecastApi chromecastApi, ChromecastProxyApi chromecastProxy,
      TrackSelectorApi trackSelectorApi, PlaybackDispatchSource.Origin dispatchOrigin,
      MiniPlayerTouchListener playerControlsTouchListener, MiniPlayerContract.Parent parent) {
    // newInstance forwards its thirteen arguments unchanged and in order, so a presenter can be
    // built from values already in hand without any providers.
    return new MiniPlayerPresenter(scheduler, chromecastSender, chromecastMessageDispatcher, chromecastStatusDispatcher, translatedStringsResourceApi, tilePlaybackDispatcher, silentLogger, chromecastApi, chromecastProxy, trackSelectorApi, dispatchOrigin, playerControlsTouchListener, parent);
  }
}
