/*
 * Writes dependency objects into a PlayerFragment by plain field assignment, with one static
 * method per field. No method reads, checks or copies the value it receives. A null argument is
 * stored as null, and a second call for the same field replaces the first value. The methods share
 * no state and do not depend on each other, so they can run in any order. A field holds its
 * dependency only after its method has run; until then it keeps whatever value the fragment gave
 * it, which is null for an unset reference field.
 */
package com.beltera.player;

import com.beltera.chromecast.api.ChromecastProxyApi;
import com.beltera.connectionsupporttool.ConnectionSupportToolApi;
import com.beltera.connectionsupporttool.ConnectionSupportToolContract$Presenter;
import com.beltera.dtt.DttApi;
import com.beltera.environment.api.BuildTypeResolverApi;
import com.beltera.event.actions.api.fightcard.FightCardKeyMomentsEventActionSubscriber;
import com.beltera.eventswitch.SwitchEventContract$Presenter;
import com.beltera.featureavailability.api.FeatureAvailabilityApi;
import com.beltera.keymoments.api.KeyMomentsPushApi;
import com.beltera.keymoments.api.ShowKeyMomentMenuContract$Presenter;
import com.beltera.keymoments.implementation.view.KeyMomentsTimeBarContract$Presenter;
import com.beltera.keymoments.implementation.view.TooltipContainerContract$Presenter;
import com.beltera.keymoments.implementation.view.marker.MarkersControllerApi;
import com.beltera.localpreferences.api.LocalPreferencesApi;
import com.beltera.messages.MessagesApi;
import com.beltera.mobile.analytics.MobileAnalyticsSender;
import com.beltera.playback.analytics.api.PlaybackAnalyticsSenderApi;
import com.beltera.playback.analytics.api.PlayerAnalyticsSenderApi;
import com.beltera.playback.analytics.api.TotalRekallReporter;
import com.beltera.playback.api.exoplayer.OnPlaybackControlsStateListener;
import com.beltera.player.ads.pause.PauseAdsContract$Presenter;
import com.beltera.player.analytics.PlaybackControlAnalyticsApi;
import com.beltera.player.configurator.PlayerInterfaceFactory;
import com.beltera.player.controls.DaznPlayerOverlayPresenter;
import com.beltera.player.controls.PlayerControlsConfigApi;
import com.beltera.player.controls.PlayerControlsContract$Presenter;
import com.beltera.player.datacapping.DataCappingApi;
import com.beltera.player.error.DaznPlayerErrorListenerAdapter;
import com.beltera.player.error.PlayerViewDaznErrorListener;
import com.beltera.player.presenter.PlaybackContract$Presenter;
import com.beltera.player.settingsmenu.PlayerKeyMomentsMenuContract$Presenter;
import com.beltera.player.settingsmenu.PlayerKeyMomentsPublisher;
import com.beltera.player.settingsmenu.PlayerSettingsMenuContract$Presenter;
import com.beltera.player.watchpartyalerts.WatchPartyAlertsContract$Presenter;
import com.beltera.scheduler.ApplicationScheduler;
import com.beltera.session.api.api.services.userprofile.UserProfileApi;
import com.beltera.share.api.ShareApi;
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi;
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory;
import com.beltera.watchnext.presentation.viewmodel.WatchNextViewModel;
import com.beltera.watermark.api.WatermarkVisibilityApi;
import com.beltera.watermark.visible.VisibleWatermarkContract$Presenter;

import dagger.MembersInjector;

public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  /**
   * Direct field assignment means each target field in PlayerFragment must be visible from this
   * package. Since both classes share the package, package-private fields are enough, but making a
   * field private stops this class from compiling.
   */
  public static void injectPlayerPresenter(PlayerFragment instance,
      PlayerContract$Presenter playerPresenter) {
    instance.playerPresenter = playerPresenter;
  }

  /**
   * Fills the presenter field with a PlaybackContract$Presenter, which is separate from
   * playerPresenter above, a PlayerContract$Presenter. The distinct parameter types make the
   * compiler reject mixing the two up.
   */
  public static void injectPresenter(PlayerFragment instance, PlaybackContract$Presenter presenter)
      {
    instance.presenter = presenter;
  }

  public static void injectPauseAdsPresenter(PlayerFragment instance,
      PauseAdsContract$Presenter pauseAdsPresenter) {
    instance.pauseAdsPresenter = pauseAdsPresenter;
  }

  /**
   * The listener is only stored as a reference; nothing here registers it with anything.
   */
  public static void injectOnPlaybackControlsStateListener(PlayerFragment instance,
      OnPlaybackControlsStateListener onPlaybackControlsStateListener) {
    instance.onPlaybackControlsStateListener = onPlaybackControlsStateListener;
  }

  /**
   * Values are stored by reference, so the fragment and the caller hold the same object rather
   * than a copy made here.
   */
  public static void injectShareApi(PlayerFragment instance, ShareApi shareApi) {
    instance.shareApi = shareApi;
  }

  public static void injectChromecastProxy(PlayerFragment instance,
      ChromecastProxyApi chromecastProxy) {
    instance.chromecastProxy = chromecastProxy;
  }

  public static void injectSwitchEventPresenter(PlayerFragment instance,
      SwitchEventContract$Presenter switchEventPresenter) {
    instance.switchEventPresenter = switchEventPresenter;
  }

  /**
   * showKeyMomentMenuPresenter comes from the keymoments api package. keyMomentsPresenter and
   * tooltipContainerPresenter further down come from its implementation view package.
   */
  public static void injectShowKeyMomentMenuPresenter(PlayerFragment instance,
      ShowKeyMomentMenuContract$Presenter showKeyMomentMenuPresenter) {
    instance.showKeyMomentMenuPresenter = showKeyMomentMenuPresenter;
  }

  public static void injectWatchPartyAlertsPresenter(PlayerFragment instance,
      WatchPartyAlertsContract$Presenter watchPartyAlertsPresenter) {
    instance.watchPartyAlertsPresenter = watchPartyAlertsPresenter;
  }

  /**
   * A later call swaps in a new parent and drops the fragment's reference to the old one.
   */
  public static void injectParent(PlayerFragment instance, PlayerContract$Parent parent) {
    instance.parent = parent;
  }

  public static void injectPlayerInterfaceFactory(PlayerFragment instance,
      PlayerInterfaceFactory playerInterfaceFactory) {
    instance.playerInterfaceFactory = playerInterfaceFactory;
  }

  /**
   * The subscriber is stored only; this method neither subscribes it nor unsubscribes it.
   */
  public static void injectFightCardKeyMomentsEventActionSubscriber(PlayerFragment instance,
      FightCardKeyMomentsEventActionSubscriber fightCardKeyMomentsEventActionSubscriber) {
    instance.fightCardKeyMomentsEventActionSubscriber = fightCardKeyMomentsEventActionSubscriber;
  }

  /**
   * The analytics senders are kept in separate fields: playbackAnalyticsSender here,
   * playbackControlAnalytics next, and playerAnalyticsSenderApi further down. Each has its own
   * parameter type, so each must be injected through its own method.
   */
  public static void injectPlaybackAnalyticsSender(PlayerFragment instance,
      PlaybackAnalyticsSenderApi playbackAnalyticsSender) {
    instance.playbackAnalyticsSender = playbackAnalyticsSender;
  }

  public static void injectPlaybackControlAnalytics(PlayerFragment instance,
      PlaybackControlAnalyticsApi playbackControlAnalytics) {
    instance.playbackControlAnalytics = playbackControlAnalytics;
  }

  public static void injectDataCappingApi(PlayerFragment instance, DataCappingApi dataCappingApi) {
    instance.dataCappingApi = dataCappingApi;
  }

  public static void injectScheduler(PlayerFragment instance, ApplicationScheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectMessagesApi(PlayerFragment instance, MessagesApi messagesApi) {
    instance.messagesApi = messagesApi;
  }

  public static void injectFeatureAvailabilityApi(PlayerFragment instance,
      FeatureAvailabilityApi featureAvailabilityApi) {
    instance.featureAvailabilityApi = featureAvailabilityApi;
  }

  public static void injectPlayerAnalyticsSenderApi(PlayerFragment instance,
      PlayerAnalyticsSenderApi playerAnalyticsSenderApi) {
    instance.playerAnalyticsSenderApi = playerAnalyticsSenderApi;
  }

  public static void injectLocalPreferencesApi(PlayerFragment instance,
      LocalPreferencesApi localPreferencesApi) {
    instance.localPreferencesApi = localPreferencesApi;
  }

  public static void injectUserProfileApi(PlayerFragment instance, UserProfileApi userProfileApi) {
    instance.userProfileApi = userProfileApi;
  }

  /**
   * Stores the listener's Factory object itself, so no error listener is created at injection
   * time.
   */
  public static void injectPlayerViewDaznErrorListenerFactory(PlayerFragment instance,
      PlayerViewDaznErrorListener.Factory playerViewDaznErrorListenerFactory) {
    instance.playerViewDaznErrorListenerFactory = playerViewDaznErrorListenerFactory;
  }

  /**
   * Likewise, the adapter field receives the adapter's Factory rather than an adapter instance.
   */
  public static void injectDaznPlayerErrorListenerAdapterFactory(PlayerFragment instance,
      DaznPlayerErrorListenerAdapter.Factory daznPlayerErrorListenerAdapterFactory) {
    instance.daznPlayerErrorListenerAdapterFactory = daznPlayerErrorListenerAdapterFactory;
  }

  /**
   * mobileAnalyticsSender is one more analytics field, separate from the playback and player
   * senders, and only this method sets it.
   */
  public static void injectMobileAnalyticsSender(PlayerFragment instance,
      MobileAnalyticsSender mobileAnalyticsSender) {
    instance.mobileAnalyticsSender = mobileAnalyticsSender;
  }

  /**
   * buildTypeResolver and translatedStrings are each set by their own method. The argument is
   * assigned as is, with no fallback if it is null.
   */
  public static void injectBuildTypeResolver(PlayerFragment instance,
      BuildTypeResolverApi buildTypeResolver) {
    instance.buildTypeResolver = buildTypeResolver;
  }

  public static void injectTranslatedStrings(PlayerFragment instance,
      TranslatedStringsResourceApi translatedStrings) {
    instance.translatedStrings = translatedStrings;
  }

  /**
   * The controls presenter and the controls config arrive through separate calls, so injecting one
   * leaves the other untouched.
   */
  public static void injectPlayerControlsPresenter(PlayerFragment instance,
      PlayerControlsContract$Presenter playerControlsPresenter) {
    instance.playerControlsPresenter = playerControlsPresenter;
  }

  public static void injectPlayerControlsConfigApi(PlayerFragment instance,
      PlayerControlsConfigApi playerControlsConfigApi) {
    instance.playerControlsConfigApi = playerControlsConfigApi;
  }

  public static void injectKeyMomentsPushApi(PlayerFragment instance,
      KeyMomentsPushApi keyMomentsPushApi) {
    instance.keyMomentsPushApi = keyMomentsPushApi;
  }

  /**
   * The visible watermark presenter here and the watermark visibility api further down are two
   * separate fields from two different watermark packages.
   */
  public static void injectVisibleWatermarkPresenter(PlayerFragment instance,
      VisibleWatermarkContract$Presenter visibleWatermarkPresenter) {
    instance.visibleWatermarkPresenter = visibleWatermarkPresenter;
  }

  /**
   * Receives the nested ConnectionSupportToolContract$Presenter.Factory, not a presenter. The
   * related ConnectionSupportToolApi is set separately by injectConnectionSupportToolApi.
   */
  public static void injectConnectionSupportPresenterFactory(PlayerFragment instance,
      ConnectionSupportToolContract$Presenter.Factory connectionSupportPresenterFactory) {
    instance.connectionSupportPresenterFactory = connectionSupportPresenterFactory;
  }

  public static void injectTotalRekallReporter(PlayerFragment instance,
      TotalRekallReporter totalRekallReporter) {
    instance.totalRekallReporter = totalRekallReporter;
  }

  public static void injectConnectionSupportToolApi(PlayerFragment instance,
      ConnectionSupportToolApi connectionSupportToolApi) {
    instance.connectionSupportToolApi = connectionSupportToolApi;
  }

  /**
   * The settings menu presenter and the key moments menu presenter have different contract types
   * and fill separate fields.
   */
  public static void injectPlayerSettingsMenuPresenter(PlayerFragment instance,
      PlayerSettingsMenuContract$Presenter playerSettingsMenuPresenter) {
    instance.playerSettingsMenuPresenter = playerSettingsMenuPresenter;
  }

  public static void injectPlayerKeyMomentsMenuPresenter(PlayerFragment instance,
      PlayerKeyMomentsMenuContract$Presenter playerKeyMomentsMenuPresenter) {
    instance.playerKeyMomentsMenuPresenter = playerKeyMomentsMenuPresenter;
  }

  public static void injectDiffUtilExecutorFactory(PlayerFragment instance,
      DelegateAdapterDiffUtilExecutorFactory diffUtilExecutorFactory) {
    instance.diffUtilExecutorFactory = diffUtilExecutorFactory;
  }

  /**
   * The time bar presenter, the marker controller and the tooltip container presenter are three
   * independent fields, and none of these methods sets the others.
   */
  public static void injectKeyMomentsPresenter(PlayerFragment instance,
      KeyMomentsTimeBarContract$Presenter keyMomentsPresenter) {
    instance.keyMomentsPresenter = keyMomentsPresenter;
  }

  public static void injectMarkersController(PlayerFragment instance,
      MarkersControllerApi markersController) {
    instance.markersController = markersController;
  }

  public static void injectTooltipContainerPresenter(PlayerFragment instance,
      TooltipContainerContract$Presenter tooltipContainerPresenter) {
    instance.tooltipContainerPresenter = tooltipContainerPresenter;
  }

  public static void injectWatermarkVisibilityApi(PlayerFragment instance,
      WatermarkVisibilityApi watermarkVisibilityApi) {
    instance.watermarkVisibilityApi = watermarkVisibilityApi;
  }

  /**
   * Stores WatchNextViewModel.Factory, again a factory object rather than a view model instance.
   */
  public static void injectWatchNextViewModelFactory(PlayerFragment instance,
      WatchNextViewModel.Factory watchNextViewModelFactory) {
    instance.watchNextViewModelFactory = watchNextViewModelFactory;
  }

  public static void injectDttApi(PlayerFragment instance, DttApi dttApi) {
    instance.dttApi = dttApi;
  }

  public static void injectDaznPlayerOverlayPresenter(PlayerFragment instance,
      DaznPlayerOverlayPresenter daznPlayerOverlayPresenter) {
    instance.daznPlayerOverlayPresenter = daznPlayerOverlayPresenter;
  }

  /**
   * The stored object has type PlayerKeyMomentsPublisher, the same type that the key moments
   * subscriber provider in this package takes as its argument.
   */
  public static void injectPlayerKeyMomentsPublisher(PlayerFragment instance,
      PlayerKeyMomentsPublisher playerKeyMomentsPublisher) {
    instance.playerKeyMomentsPublisher = playerKeyMomentsPublisher;
  }
}
