/*
 * Hosts the video player screen: it inflates one of two root layouts based on where playback was
 * dispatched from, hands every injected collaborator to the included player view, and attaches
 * presenters to that view and its sub-views. Player state moves through one Bundle field.
 * onDestroyView has the playback presenter write into it, onViewCreated merges any system-saved
 * state into it, and restorePresenterState passes it back once the view is rebuilt. Presenters are
 * attached in onViewCreated and detached in onDestroyView, so the binding-backed view methods are
 * meant for use only between those calls.
 */
package com.beltera.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.beltera.base.OnBackPressedDelegate
import com.beltera.chromecast.api.ChromecastProxyApi
import com.beltera.connectionsupporttool.ConnectionSupportToolApi
import com.beltera.connectionsupporttool.ConnectionSupportToolContract
import com.beltera.dtt.DttApi
import com.beltera.environment.api.BuildTypeResolverApi
import com.beltera.event.actions.api.fightcard.FightCardKeyMomentsEventActionSubscriber
import com.beltera.eventswitch.SwitchEventContract
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.keymoments.api.KeyMomentsPushApi
import com.beltera.keymoments.api.ShowKeyMomentMenuContract
import com.beltera.keymoments.api.model.KeyMoment
import com.beltera.keymoments.implementation.view.KeyMomentsTimeBarContract
import com.beltera.keymoments.implementation.view.TooltipContainerContract
import com.beltera.keymoments.implementation.view.marker.MarkersControllerApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.messages.MessagesApi
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.playback.analytics.api.PlaybackAnalyticsSenderApi
import com.beltera.playback.analytics.api.PlayerAnalyticsSenderApi
import com.beltera.playback.analytics.api.TotalRekallReporter
import com.beltera.playback.api.PlayerViewMode
import com.beltera.playback.api.exoplayer.OnPlaybackControlsStateListener
import com.beltera.player.ads.pause.PauseAdsContract
import com.beltera.player.analytics.PlaybackControlAnalyticsApi
import com.beltera.player.configurator.PlayerInterfaceFactory
import com.beltera.player.controls.DaznPlayerOverlayPresenter
import com.beltera.player.controls.PlayerControlsConfigApi
import com.beltera.player.controls.PlayerControlsContract
import com.beltera.player.databinding.FragmentPlayerFixtureBinding
import com.beltera.player.databinding.FragmentPlayerIncludedBinding
import com.beltera.player.databinding.FragmentPlayerRegularBinding
import com.beltera.player.datacapping.DataCappingApi
import com.beltera.player.error.DaznPlayerErrorListenerAdapter
import com.beltera.player.error.PlayerViewDaznErrorListener
import com.beltera.player.presenter.PlaybackContract
import com.beltera.player.settingsmenu.PlayerKeyMomentsMenuContract
import com.beltera.player.settingsmenu.PlayerKeyMomentsPublisher
import com.beltera.player.settingsmenu.PlayerSettingsMenuContract
import com.beltera.player.ui.FightCardBottomFragment
import com.beltera.player.ui.PlayerSurfaceDimensionsListener
import com.beltera.player.watchpartyalerts.WatchPartyAlertsContract
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.api.services.userprofile.UserProfileApi
import com.beltera.share.api.ShareApi
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.ui.base.BaseBindingRegularFragment
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.watchnext.presentation.viewmodel.WatchNextViewModel
import com.beltera.watermark.api.WatermarkVisibilityApi
import com.beltera.watermark.visible.VisibleWatermarkContract
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Abstract, so only subclasses are instantiated. Its PlayerContract.View queries are answered by
 * the included player view, and back handling is left to the playback presenter.
 */
@Suppress("TooManyFunctions")
abstract class PlayerFragment : BaseBindingRegularFragment<PlayerFragment.FragmentPlayerBinding>(), PlayerContract.View, OnBackPressedDelegate, PlayerSurfaceDimensionsListener {

    // Holds the player state between view recreations
    private val bundle = Bundle()

    /**
     * Playback presenter. It is attached to the included player view, saves and restores player
     * state, and receives back presses, foreground and background reports, concurrency calls and
     * surface size changes.
     */
    @Inject
    lateinit var presenter: PlaybackContract.Presenter
    /**
     * Attached to this fragment itself as its PlayerContract.View, unlike the playback presenter,
     * which is attached to the player view.
     */
    @Inject
    lateinit var playerPresenter: PlayerContract.Presenter
    /**
     * Attached to the pause ad view. It also receives this fragment's onResume and onPause.
     */
    @Inject
    lateinit var pauseAdsPresenter: PauseAdsContract.Presenter
    /**
     * Most fields from here on are used only as arguments to the player view's init call in
     * onViewCreated. The ones that lifecycle callbacks also use are explained where they are used.
     */
    @Inject
    lateinit var playbackControlAnalytics: PlaybackControlAnalyticsApi
    @Inject
    lateinit var switchEventPresenter: SwitchEventContract.Presenter
    @Inject
    lateinit var scheduler: ApplicationScheduler
    @Inject
    lateinit var chromecastProxy: ChromecastProxyApi
    @Inject
    lateinit var buildTypeResolver: BuildTypeResolverApi
    @Inject
    lateinit var playbackAnalyticsSender: PlaybackAnalyticsSenderApi
    @Inject
    lateinit var playerAnalyticsSenderApi: PlayerAnalyticsSenderApi
    @Inject
    lateinit var playerViewDaznErrorListenerFactory: PlayerViewDaznErrorListener.Factory
    @Inject
    lateinit var daznPlayerErrorListenerAdapterFactory: DaznPlayerErrorListenerAdapter.Factory
    @Inject
    lateinit var playerControlsPresenter: PlayerControlsContract.Presenter
    @Inject
    lateinit var visibleWatermarkPresenter: VisibleWatermarkContract.Presenter
    @Inject
    lateinit var watchNextViewModelFactory: WatchNextViewModel.Factory
    @Inject
    lateinit var playerSettingsMenuPresenter: PlayerSettingsMenuContract.Presenter
    @Inject
    lateinit var playerKeyMomentsMenuPresenter: PlayerKeyMomentsMenuContract.Presenter
    @Inject
    lateinit var playerControlsConfigApi: PlayerControlsConfigApi
    @Inject
    lateinit var showKeyMomentMenuPresenter: ShowKeyMomentMenuContract.Presenter
    @Inject
    lateinit var tooltipContainerPresenter: TooltipContainerContract.Presenter
    @Inject
    lateinit var watchPartyAlertsPresenter: WatchPartyAlertsContract.Presenter
    @Inject
    lateinit var keyMomentsPresenter: KeyMomentsTimeBarContract.Presenter
    @Inject
    lateinit var keyMomentsPushApi: KeyMomentsPushApi
    @Inject
    lateinit var translatedStrings: TranslatedStringsResourceApi
    @Inject
    lateinit var connectionSupportToolApi: ConnectionSupportToolApi
    @Inject
    lateinit var connectionSupportPresenterFactory: ConnectionSupportToolContract.Presenter.Factory
    @Inject
    lateinit var messagesApi: MessagesApi
    @Inject
    lateinit var markersController: MarkersControllerApi
    @Inject
    lateinit var playerInterfaceFactory: PlayerInterfaceFactory
    @Inject
    lateinit var userProfileApi: UserProfileApi
    @Inject
    lateinit var shareApi: ShareApi
    @Inject
    lateinit var localPreferencesApi: LocalPreferencesApi
    @Inject
    lateinit var dttApi: DttApi
    @Inject
    lateinit var diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory
    @Inject
    lateinit var watermarkVisibilityApi: WatermarkVisibilityApi
    @Inject
    lateinit var mobileAnalyticsSender: MobileAnalyticsSender
    @Inject
    lateinit var daznPlayerOverlayPresenter: DaznPlayerOverlayPresenter
    @Inject
    lateinit var totalRekallReporter: TotalRekallReporter
    @Inject
    lateinit var playerKeyMomentsPublisher: PlayerKeyMomentsPublisher
    @Inject
    lateinit var featureAvailabilityApi: FeatureAvailabilityApi
    /**
     * Set on the player view in onViewCreated and set back to null in onDestroyView, so the
     * destroyed view keeps no reference to it.
     */
    @Inject
    lateinit var onPlaybackControlsStateListener: OnPlaybackControlsStateListener
    @Inject
    lateinit var fightCardKeyMomentsEventActionSubscriber: FightCardKeyMomentsEventActionSubscriber
    @Inject
    lateinit var dataCappingApi: DataCappingApi

    /**
     * Chooses the layout and dispatch origin through getDispatcherOrigin, and supplies the share
     * target and the diagnostic tool toggle.
     */
    @Inject
    lateinit var parent: PlayerContract.Parent

    /**
     * Scoped to this fragment by viewModels and built by the injected factory on first access,
     * which happens during the player view's init in onViewCreated.
     */
    private val watchNextViewModel by viewModels<WatchNextViewModel> {
        watchNextViewModelFactory
    }

    // The root layout depends on where the playback was dispatched from
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = onCreateView(inflater, container, savedInstanceState) { layoutInflater, viewGroup, attach ->
        when (parent.getDispatcherOrigin()) {
            // The when is used as an expression, so it must cover every Origin value. A new origin
            // will not compile until it gets a branch here.
            PlaybackDispatchSource.Origin.HOME -> {
                val rootBinding = FragmentPlayerRegularBinding.inflate(layoutInflater, viewGroup, attach)
                // Both layouts embed the same included player layout. Wrapping the root together
                // with that included binding gives the rest of the fragment one binding shape
                // whatever the origin.
                FragmentPlayerBinding(rootBinding, rootBinding.fragmentPlayerIncluded)
            }
            PlaybackDispatchSource.Origin.FIXTURE -> {
                val rootBinding = FragmentPlayerFixtureBinding.inflate(layoutInflater, viewGroup, attach)
                FragmentPlayerBinding(rootBinding, rootBinding.fragmentPlayerIncluded)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After this merge, the bundle holds either the state the system restored or the state
        // onDestroyView left behind, and restorePresenterState reads it at the end of this method.
        savedInstanceState?.let { bundle.putAll(it) }

        // The window is passed in here and cleared in onDestroyView, matching the view's lifetime.
        binding.fragmentPlayerIncluded.playerViewIncluded.setWindow(activity?.window)
        // The player view gets this fragment as playerView, so its calls come back through the
        // PlayerContract.View overrides below. The last, positional argument is a callback object
        // that wraps this fragment.
        binding.fragmentPlayerIncluded.playerViewIncluded.init(
            playerInterfaceFactory = playerInterfaceFactory,
            playbackAnalytics = playbackAnalyticsSender,
            playbackControlAnalyticsApi = playbackControlAnalytics,
            dataCapping = dataCappingApi,
            scheduler = scheduler,
            messagesApi = messagesApi,
            featureAvailabilityApi = featureAvailabilityApi,
            playerAnalyticsSenderApi = playerAnalyticsSenderApi,
            localPreferencesApi = localPreferencesApi,
            userProfileApi = userProfileApi,
            playerViewDaznErrorListenerFactory = playerViewDaznErrorListenerFactory,
            daznPlayerErrorListenerAdapterFactory = daznPlayerErrorListenerAdapterFactory,
            mobileAnalyticsSender = mobileAnalyticsSender,
            buildTypeResolver = buildTypeResolver,
            translatedStrings = translatedStrings,
            playerControlsPresenter = playerControlsPresenter,
            playerControlsConfigApi = playerControlsConfigApi,
            keyMomentsPushApi = keyMomentsPushApi,
            visibleWatermarkPresenter = visibleWatermarkPresenter,
            connectionSupportPresenterFactory = connectionSupportPresenterFactory,
            totalRekallReporter = totalRekallReporter,
            connectionSupportApi = connectionSupportToolApi,
            playerSettingsMenuPresenter = playerSettingsMenuPresenter,
            playerKeyMomentsMenuPresenter = playerKeyMomentsMenuPresenter,
            showKeyMomentMenuPresenter = showKeyMomentMenuPresenter,
            diffUtilExecutorFactory = diffUtilExecutorFactory,
            keyMomentPresenter = keyMomentsPresenter,
            markersController = markersController,
            tooltipContainerPresenter = tooltipContainerPresenter,
            watchPartyAlertsPresenter = watchPartyAlertsPresenter,
            watermarkVisibilityApi = watermarkVisibilityApi,
            playerView = this,
            watchNextViewModel = watchNextViewModel,
            dttApi = dttApi,
            daznPlayerOverlayPresenter = daznPlayerOverlayPresenter,
            playerKeyMomentsPublisher = playerKeyMomentsPublisher,
            fightCardKeyMomentsEventActionSubscriber = fightCardKeyMomentsEventActionSubscriber,
            PlayerFragmentOnViewCreatedClosure(this)
        )
        binding.fragmentPlayerIncluded.playerViewIncluded.updatePlaybackControlsVisibilities()
        binding.fragmentPlayerIncluded.playerViewIncluded.setOnPlaybackControlsStateListener(onPlaybackControlsStateListener)
        binding.fragmentPlayerIncluded.playerViewIncluded.setupShare(shareApi, parent)
        // The diagnostic tool is toggled through the parent, not by the view itself.
        binding.fragmentPlayerIncluded.playerViewIncluded.setDiagnosticsToolAction { parent.switchDiagnosticTool() }
        binding.fragmentPlayerIncluded.playerViewIncluded.setDispatchOrigin(parent.getDispatcherOrigin())
        chromecastProxy.setUpMediaRouteButton(requireActivity().applicationContext, binding.fragmentPlayerIncluded.playerViewIncluded.getPlayerChromecastIcon())
        // The playback presenter must be attached before restorePresenterState runs below, because
        // restoring hands state to an attached presenter.
        presenter.attachView(binding.fragmentPlayerIncluded.playerViewIncluded)
        playerPresenter.attachView(this)

        attachPauseAdsPresenter()

        // The switch-event view and the key moments button may be absent from the player view.
        // When one is missing, its presenter is not attached, although onDestroyView still calls
        // detachView on it.
        binding.fragmentPlayerIncluded.playerViewIncluded.getSwitchEventView()?.let {
            switchEventPresenter.attachView(it)
        }
        binding.fragmentPlayerIncluded.playerViewIncluded.getShowKeyMomentsMenuButton()?.let {
            showKeyMomentMenuPresenter.attachView(it)
        }

        // Runs only after every presenter and view link above is in place, so restored state
        // reaches a fully wired view.
        restorePresenterState()
        watchNextObservers()
    }

    /**
     * Each flow is collected in its own coroutine so the two run side by side. A second collect
     * inside the first coroutine would wait until the first flow finished. viewLifecycleOwner's
     * scope cancels both collectors when the view is destroyed, so neither one touches a stale
     * binding.
     */
    fun watchNextObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            watchNextViewModel.isWatchNextTilesAvailable.collect(PlayerFragmentWatchNextObserversClosure1x1(this@PlayerFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            watchNextViewModel.isWatchNextDismissedFromCloseButton.collect(PlayerFragmentWatchNextObserversClosure2x1(this@PlayerFragment))
        }
    }

    /**
     * Foreground is reported before the concurrency lock is sent. onPause undoes these steps
     * before calling super.
     */
    override fun onResume() {
        super.onResume()
        presenter.reportAppForegrounded()
        pauseAdsPresenter.onResume()
        presenter.sendConcurrencyLock()
    }

    /**
     * Mirrors onResume. It reports background and disposes the concurrency tag. It also tells the
     * watch-party alerts presenter that the app went to the background, which onResume does not
     * reverse.
     */
    override fun onPause() {
        presenter.reportAppBackgrounded()
        presenter.disposeConcurrencyTag()
        pauseAdsPresenter.onPause()
        watchPartyAlertsPresenter.onAppBackgrounded()
        super.onPause()
    }

    /**
     * While the view exists, the presenter writes the live player state into outState. Without a
     * binding, as when the fragment lives on after its view was destroyed, the state that
     * onDestroyView kept in the bundle is copied into outState so it is not lost.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (bindingExists()) {
            presenter.savePlayerState(outState)
        } else {
            outState.putAll(bundle)
            super.onSaveInstanceState(outState)
        }
    }

    override fun onDestroyView() {
        // Captures player state into the bundle by reusing onSaveInstanceState while the binding
        // and presenters are still present. Moving this after the detach calls would save nothing
        // useful.
        onSaveInstanceState(bundle)
        binding.fragmentPlayerIncluded.playerViewIncluded.setOnPlaybackControlsStateListener(null)
        binding.fragmentPlayerIncluded.playerViewIncluded.setWindow(null)
        presenter.detachView()
        playerPresenter.detachView()
        pauseAdsPresenter.detachView()
        switchEventPresenter.detachView()
        playerControlsPresenter.detachView()
        playerSettingsMenuPresenter.detachView()
        showKeyMomentMenuPresenter.detachView()
        super.onDestroyView()
    }

    /**
     * The result comes directly from the playback presenter.
     */
    override fun handleBackPressed(): Boolean = presenter.handleBackPressed()

    /**
     * This and the queries below read or write the included player view through the binding, so
     * they are meant for calls only while the view exists.
     */
    override fun setPlayerMode(playerViewMode: PlayerViewMode) {
        binding.fragmentPlayerIncluded.playerViewIncluded.playerMode = playerViewMode
    }

    override fun getPlayerMode(): PlayerViewMode = binding.fragmentPlayerIncluded.playerViewIncluded.playerMode

    override fun scheduleControlEvents(subscriber: Any) {
        binding.fragmentPlayerIncluded.playerViewIncluded.scheduleControlEvents(subscriber)
    }

    /**
     * The same subscriber is registered for both alert clicks and alert swipes.
     */
    override fun scheduleWatchPartyEvents(subscriber: Any) {
        binding.fragmentPlayerIncluded.playerViewIncluded.scheduleWatchPartyAlertClickEvents(subscriber)
        binding.fragmentPlayerIncluded.playerViewIncluded.scheduleWatchPartyAlertSwipeEvents(subscriber)
    }

    override fun canPerformFastForward(): Boolean = binding.fragmentPlayerIncluded.playerViewIncluded.canPerformFastForward()

    override fun getCurrentPositionMs(): Long = binding.fragmentPlayerIncluded.playerViewIncluded.getCurrentPositionMs()

    /**
     * Reads the view's playerDuration property. The unit is whatever the player view uses.
     */
    override fun getContentDuration(): Long = binding.fragmentPlayerIncluded.playerViewIncluded.playerDuration

    override fun isSettingsMenuVisible(): Boolean = binding.fragmentPlayerIncluded.playerViewIncluded.isSettingsMenuVisible()

    /**
     * Surface size changes go straight to the playback presenter, with width and height unchanged.
     */
    override fun onPlayerSurfaceDimensionsUpdated(width: Int, height: Int) {
        presenter.updatePlayerSurfaceDimensions(width, height)
    }

    /**
     * Tapping resume on the pause ad is reported to the presenter as a click on the player
     * thumbnail.
     */
    fun attachPauseAdsPresenter() {
        pauseAdsPresenter.attachView(binding.fragmentPlayerIncluded.pauseAdView)
        binding.fragmentPlayerIncluded.pauseAdView.setOnResumeButtonClickListener { pauseAdsPresenter.onPlayerThumbnailClicked() }
    }

    fun restorePresenterState() {
        // An empty bundle means nothing was saved by the system or by onDestroyView, and the
        // presenter starts fresh.
        if (!bundle.isEmpty) {
            presenter.restorePlayerState(bundle)
        }
    }

    fun updateKeyMomentsInFightCardBottomFragment(keyMoments: List<KeyMoment>) {
        // The dialog is found by the tag "FeatureDialog" in the activity's fragment manager.
        // Without an activity, the result is null.
        val dialog = activity?.supportFragmentManager?.findFragmentByTag("FeatureDialog")
        // The is check also rules out null, so the call does nothing when no activity exists, no
        // fragment has that tag, or the tagged fragment is another type.
        if (dialog is FightCardBottomFragment) {
            dialog.updateFightCardKeyMoments(keyMoments)
        }
    }

    /**
     * Gives the base class a ViewBinding whose root is the outer layout's root. It also keeps the
     * included player binding that every other method uses.
     */
    class FragmentPlayerBinding(private val binding: ViewBinding, val fragmentPlayerIncluded: FragmentPlayerIncludedBinding) : ViewBinding {
        override fun getRoot(): View {
            return binding.root
        }
    }
}
