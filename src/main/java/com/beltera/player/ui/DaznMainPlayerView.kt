/*
 * A FrameLayout that stacks the playback UI over an ExoPlayer surface: an idle background image, a
 * nearly transparent watermark, a visible watermark, an overlay, the controls, watch party alerts
 * and two side menus, in that order from bottom to top. Nothing works until init has stored its
 * collaborators, built those children and created a PlayerInterface whose events are scheduled
 * into onPlayerEvent; the initialised flag keeps the setters and the layout listener away from
 * them before then. Taps flow from the controls, and from the external controls merged with them,
 * into onControlEvent, which turns them into PlayerInterface calls, analytics and the callbacks
 * handed in through the setters. startPlayback releases any earlier player, wires listeners and
 * the surface, starts and prepares the stream. Subscriptions are registered with the scheduler
 * under a tag and disposed by tag; detaching disposes those tagged with this view and with
 * playerEventsTag.
 */
package com.beltera.player.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.mediarouter.app.MediaRouteButton
import com.beltera.connectionsupporttool.ConnectionSupportToolApi
import com.beltera.connectionsupporttool.ConnectionSupportToolContract
import com.beltera.connectionsupporttool.ConnectionSupportToolOrigin
import com.beltera.drm.api.PlayerDrmSessionListener
import com.beltera.dtt.DttApi
import com.beltera.environment.api.BuildTypeResolverApi
import com.beltera.event.actions.api.fightcard.FightCardKeyMomentsEventActionSubscriber
import com.beltera.eventswitch.SwitchEventContract
import com.beltera.extensions.doNothing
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
import com.beltera.playback.api.PlaybackControlsState
import com.beltera.playback.api.PlayerViewMode
import com.beltera.playback.api.exoplayer.OnPlaybackControlsStateListener
import com.beltera.playback.api.exoplayer.OnPlaybackEndedListener
import com.beltera.playback.api.exoplayer.OnPlaybackRestartClickedListener
import com.beltera.playback.api.exoplayer.OnScrubbingListener
import com.beltera.playback.api.exoplayer.OnSeekListener
import com.beltera.playback.api.exoplayer.PlaybackProgressListener
import com.beltera.playback.api.exoplayer.PlaybackStateListener
import com.beltera.playback.api.exoplayer.PlayerControlsViewStateListener
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.playback.api.exoplayer.SwitchManifestListener
import com.beltera.playback.api.exoplayer.TimeBarUpdateListener
import com.beltera.playback.api.exoplayer.model.MetadataContent
import com.beltera.playback.api.home.view.ClosePlaybackOrigin
import com.beltera.playback.exoplayer.configurator.PlayerReleaseOrigin
import com.beltera.player.PlayerContract
import com.beltera.player.ads.PeriodEndedAdEvent
import com.beltera.player.ads.PeriodLoadedAdEvent
import com.beltera.player.ads.PeriodStartedAdEvent
import com.beltera.player.ads.PlaybackAdEvent
import com.beltera.player.ads.TappedAdEvent
import com.beltera.player.analytics.PlaybackControlAnalyticsApi
import com.beltera.player.configurator.PlayerEvent
import com.beltera.player.configurator.PlayerInterface
import com.beltera.player.configurator.PlayerInterfaceFactory
import com.beltera.player.controls.AbstractDaznPlayerControls
import com.beltera.player.controls.DaznPlayerOverlayPresenter
import com.beltera.player.controls.DaznPlayerOverlayView
import com.beltera.player.controls.PlayerControlEvent
import com.beltera.player.controls.PlayerControlsConfigApi
import com.beltera.player.controls.PlayerControlsContract
import com.beltera.player.databinding.DaznMainPlayerFixtureControlsViewBinding
import com.beltera.player.databinding.DaznMainPlayerRegularControlsViewBinding
import com.beltera.player.databinding.DaznMainPlayerViewBinding
import com.beltera.player.datacapping.DataCappingApi
import com.beltera.player.error.DaznPlayerErrorListenerAdapter
import com.beltera.player.error.PlayerEventListenerErrorAdapter
import com.beltera.player.error.PlayerViewDaznErrorListener
import com.beltera.player.presenter.PlaybackContract
import com.beltera.player.settingsmenu.PlayerKeyMomentMenuEvent
import com.beltera.player.settingsmenu.PlayerKeyMomentsMenu
import com.beltera.player.settingsmenu.PlayerKeyMomentsMenuContract
import com.beltera.player.settingsmenu.PlayerKeyMomentsPublisher
import com.beltera.player.settingsmenu.PlayerSettingsMenu
import com.beltera.player.settingsmenu.PlayerSettingsMenuContract
import com.beltera.player.settingsmenu.PlayerSettingsMenuEvent
import com.beltera.player.watchpartyalerts.WatchPartyAlertsContract
import com.beltera.player.watchpartyalerts.WatchPartyAlertsView
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.api.services.userprofile.UserProfileApi
import com.beltera.share.api.ShareApi
import com.beltera.tile.api.model.Tile
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import com.beltera.watchnext.presentation.viewmodel.WatchNextViewModel
import com.beltera.watchparty.api.model.alerts.WatchPartyAlertType
import com.beltera.watermark.api.WatermarkVisibilityApi
import com.beltera.watermark.visible.VisibleWatermarkContract
import com.beltera.watermark.visible.VisibleWatermarkView
import com.bumptech.glide.Glide
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.drm.UnsupportedDrmException

/**
 * The player view of the playback screen: the exoplayer surface with the DAZN controls, the
 * overlay, the settings and key moments menus, the watch party alerts and the watermarks laid over
 * it. It is unusable until init has run.
 */
@Suppress("TooManyFunctions", "LargeClass")
class DaznMainPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), PlaybackContract.View {

    /**
     * Inflated with this view as parent when the object is built, so its views are added before
     * anything else: the exoplayer view sits beneath every child added later and already exists
     * when the init block adds its layout listener.
     */
    private val binding: DaznMainPlayerViewBinding = DaznMainPlayerViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Assigned only in init; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var scheduler: ApplicationScheduler
        private set

    /**
     * Chooses which controls layout installControls inflates and whether the build methods return
     * the fixture variants of each controls state. It starts as HOME and changes only through
     * setDispatchOrigin.
     */
    private var currentDispatchOrigin: PlaybackDispatchSource.Origin = PlaybackDispatchSource.Origin.HOME
    val dispatchOrigin: PlaybackDispatchSource.Origin
        get() = currentDispatchOrigin

    /**
     * Becomes true only as the last step of init, after the controls and the player interface
     * exist. The layout listener, the playerMode and playbackControlsState setters and
     * onDetachedFromWindow check it because the lateinit fields they use throw until then.
     */
    private var initialised = false
    /**
     * Stored by setWindow and handed out unchanged through deviceWindow.
     */
    private var window: Window? = null

    private lateinit var playerInterfaceFactory: PlayerInterfaceFactory
    private lateinit var playerInterface: PlayerInterface
    private lateinit var playbackControlAnalytics: PlaybackControlAnalyticsApi
    private lateinit var buildTypeResolver: BuildTypeResolverApi
    private lateinit var userProfileApi: UserProfileApi
    private lateinit var keyMomentsPushApi: KeyMomentsPushApi
    private lateinit var connectionSupportApi: ConnectionSupportToolApi
    private lateinit var playerViewDaznErrorListenerFactory: PlayerViewDaznErrorListener.Factory
    private lateinit var daznPlayerErrorListenerAdapterFactory: DaznPlayerErrorListenerAdapter.Factory
    private lateinit var playerControlsPresenter: PlayerControlsContract.Presenter
    private lateinit var playerControlsConfigApi: PlayerControlsConfigApi
    private lateinit var keyMomentPresenter: KeyMomentsTimeBarContract.Presenter
    private lateinit var markersController: MarkersControllerApi
    private lateinit var tooltipContainerPresenter: TooltipContainerContract.Presenter
    private lateinit var showKeyMomentMenuPresenter: ShowKeyMomentMenuContract.Presenter
    private lateinit var playerSettingsMenuPresenter: PlayerSettingsMenuContract.Presenter
    private lateinit var playerKeyMomentsMenuPresenter: PlayerKeyMomentsMenuContract.Presenter
    private lateinit var watchPartyAlertsPresenter: WatchPartyAlertsContract.Presenter
    private lateinit var daznPlayerOverlayPresenter: DaznPlayerOverlayPresenter
    private lateinit var playerKeyMomentsPublisher: PlayerKeyMomentsPublisher
    private lateinit var fightCardKeyMomentsEventActionSubscriber: FightCardKeyMomentsEventActionSubscriber
    private lateinit var watchNextViewModel: WatchNextViewModel
    private lateinit var playerSurfaceListener: PlayerSurfaceDimensionsListener
    /**
     * Called with each key moments list from a KeyMomentsUpdated control event, after the
     * publisher has handled the same list.
     */
    private lateinit var onKeyMomentsUpdated: (List<KeyMoment>) -> Unit

    private lateinit var controls: AbstractDaznPlayerControls
    private lateinit var overlay: DaznPlayerOverlayView
    private lateinit var settingsMenu: PlayerSettingsMenu
    private lateinit var keyMomentsMenu: PlayerKeyMomentsMenu
    private lateinit var watchPartyAlertsView: WatchPartyAlertsView
    private lateinit var visibleWatermarkView: VisibleWatermarkView
    /**
     * Built in the constructor, unlike the other overlays, so load and hide calls for these two
     * images work whether or not init has run.
     */
    private val idlePlayerBackground = ImageView(context)
    private val invisibleWatermark = ImageView(context)

    /**
     * The callbacks the controls trigger. Each starts with a default closure, is replaced through
     * its setter, and is called from onControlEvent or the alert handlers. onDetachedFromWindow
     * swaps the diagnostics and full screen actions back to closures of its own.
     */
    private var closePlaybackAction: (ClosePlaybackOrigin) -> Unit = DaznMainPlayerViewClosePlaybackActionClosure
    private var diagnosticsToolAction: () -> Unit = DaznMainPlayerViewDiagnosticsToolActionClosure
    private var fullScreenAction: () -> Unit = DaznMainPlayerViewFullScreenActionClosure
    private var onModeUpdate: (PlayerViewMode) -> Unit = DaznMainPlayerViewOnModeUpdateClosure
    private var openConnectionSupportToolAction: () -> Unit = DaznMainPlayerViewOpenConnectionSupportToolActionClosure
    private var shouldDisableConnectionSupportTool: (ConnectionSupportToolOrigin) -> Boolean = DaznMainPlayerViewShouldDisableConnectionSupportToolClosure
    private var trackSelectorAction: () -> Unit = DaznMainPlayerViewTrackSelectorActionClosure

    /**
     * Listeners the presenter registers. All are optional; a null listener means its event is
     * dropped.
     */
    private var onPlaybackControlsStateListener: OnPlaybackControlsStateListener? = null
    private var onPlaybackEndedListener: OnPlaybackEndedListener? = null
    private var onPlaybackRestartClickedListener: OnPlaybackRestartClickedListener? = null
    private var onScrubbingListener: OnScrubbingListener? = null
    private var onSeekListener: OnSeekListener? = null
    private var playbackProgressListener: PlaybackProgressListener? = null
    private var playbackStateListener: PlaybackStateListener? = null
    private var playerControlsViewStateListener: PlayerControlsViewStateListener? = null
    private var switchManifestListener: SwitchManifestListener? = null
    private var timeBarUpdateListener: TimeBarUpdateListener? = null

    /**
     * Remembered so releasePlayer can hand the same lists back to the player interface that
     * received them in startPlayback.
     */
    private var playerListeners: List<Player.Listener> = emptyList()
    private var playerAnalyticsListeners: List<AnalyticsListener> = emptyList()
    /**
     * Run once when the current player is released, then reset to an empty lambda, so one callback
     * never fires twice.
     */
    private var onPlaybackReleased: () -> Unit = {}
    /**
     * True once the user jumps to live, from the controls or the key moments menu. seekTo, rewind
     * and startPlayback reset it; fastForward leaves it as it is. Read through
     * hasManuallyMovedToLiveEdge.
     */
    private var movedToLiveEdge = false
    /**
     * The isInLiveRange value of the last progress update; the pause, play, scrub and skip
     * analytics report it.
     */
    private var inLiveRange = false
    /**
     * Null means never set, so rebuilt controls keep their own default. Otherwise installControls
     * replays the value onto the new controls.
     */
    private var trackSelectorShown: Boolean? = null
    private var watchNextVisible: Boolean? = null
    /**
     * The tag passed to scheduleControlEvents, kept so installControls can subscribe rebuilt
     * controls under the same tag. It stays null until scheduleControlEvents runs.
     */
    private var controlEventsTag: Any? = null

    /**
     * A separate tag for the player event subscription, so initialisePlayerInterface and
     * onDetachedFromWindow can dispose that subscription without touching the others.
     */
    private val playerEventsTag: String by lazy(DaznMainPlayerViewPlayerEventsClosure2(this))

    /**
     * Handed to initializeDrmSessionManager in startPlayback. It forwards both DRM failures to
     * playbackStateListener and drops them while none is set; the window index and media period id
     * are not passed on.
     */
    private val drmSessionListener = object : PlayerDrmSessionListener {
        override fun onDrmNotSupportedError(exception: UnsupportedDrmException) {
            playbackStateListener?.onDrmNotSupportedError(exception)
        }

        override fun onDrmSessionManagerError(windowIndex: Int, mediaPeriodId: com.google.android.exoplayer2.source.MediaSource.MediaPeriodId?, error: Exception) {
            playbackStateListener?.onDrmSessionManagerError(error)
        }
    }

    /**
     * Children added here sit above the exoplayer view in this order, so the idle background
     * covers the surface until it is hidden. Both images start gone and appear only when an image
     * is loaded into them.
     */
    init {
        addView(idlePlayerBackground, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        idlePlayerBackground.scaleType = ImageView.ScaleType.CENTER_CROP
        idlePlayerBackground.makeGone()
        addView(invisibleWatermark, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // A tiny alpha keeps the watermark in the rendered frame while it stays practically
        // invisible to the eye.
        invisibleWatermark.alpha = INVISIBLE_WATERMARK_ALPHA
        invisibleWatermark.makeGone()
        // Reports the surface size after every layout pass. Before init the listener field is not
        // set, so the call is skipped.
        binding.exoplayerView.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            if (initialised) playerSurfaceListener.onPlayerSurfaceDimensionsUpdated(view.width, view.height)
        }
    }

    /**
     * Must run once before any other call that reaches the controls, menus or player interface. It
     * stores the collaborators, builds the remaining layers in z-order (visible watermark,
     * overlay, controls, alerts, settings menu, key moments menu), creates the player interface
     * and only then marks the view as initialised.
     */
    @Suppress("LongParameterList", "UNUSED_PARAMETER")
    fun init(
        playerInterfaceFactory: PlayerInterfaceFactory,
        playbackAnalytics: PlaybackAnalyticsSenderApi,
        playbackControlAnalyticsApi: PlaybackControlAnalyticsApi,
        dataCapping: DataCappingApi,
        scheduler: ApplicationScheduler,
        messagesApi: MessagesApi,
        featureAvailabilityApi: FeatureAvailabilityApi,
        playerAnalyticsSenderApi: PlayerAnalyticsSenderApi,
        localPreferencesApi: LocalPreferencesApi,
        userProfileApi: UserProfileApi,
        playerViewDaznErrorListenerFactory: PlayerViewDaznErrorListener.Factory,
        daznPlayerErrorListenerAdapterFactory: DaznPlayerErrorListenerAdapter.Factory,
        mobileAnalyticsSender: MobileAnalyticsSender,
        buildTypeResolver: BuildTypeResolverApi,
        translatedStrings: TranslatedStringsResourceApi,
        playerControlsPresenter: PlayerControlsContract.Presenter,
        playerControlsConfigApi: PlayerControlsConfigApi,
        keyMomentsPushApi: KeyMomentsPushApi,
        visibleWatermarkPresenter: VisibleWatermarkContract.Presenter,
        connectionSupportPresenterFactory: ConnectionSupportToolContract.Presenter.Factory,
        totalRekallReporter: TotalRekallReporter,
        connectionSupportApi: ConnectionSupportToolApi,
        playerSettingsMenuPresenter: PlayerSettingsMenuContract.Presenter,
        playerKeyMomentsMenuPresenter: PlayerKeyMomentsMenuContract.Presenter,
        showKeyMomentMenuPresenter: ShowKeyMomentMenuContract.Presenter,
        diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory,
        keyMomentPresenter: KeyMomentsTimeBarContract.Presenter,
        markersController: MarkersControllerApi,
        tooltipContainerPresenter: TooltipContainerContract.Presenter,
        watchPartyAlertsPresenter: WatchPartyAlertsContract.Presenter,
        watermarkVisibilityApi: WatermarkVisibilityApi,
        playerView: PlayerSurfaceDimensionsListener,
        watchNextViewModel: WatchNextViewModel,
        dttApi: DttApi,
        daznPlayerOverlayPresenter: DaznPlayerOverlayPresenter,
        playerKeyMomentsPublisher: PlayerKeyMomentsPublisher,
        fightCardKeyMomentsEventActionSubscriber: FightCardKeyMomentsEventActionSubscriber,
        onKeyMomentsUpdated: (List<KeyMoment>) -> Unit,
    ) {
        this.playerInterfaceFactory = playerInterfaceFactory
        this.playbackControlAnalytics = playbackControlAnalyticsApi
        this.scheduler = scheduler
        this.userProfileApi = userProfileApi
        this.playerViewDaznErrorListenerFactory = playerViewDaznErrorListenerFactory
        this.daznPlayerErrorListenerAdapterFactory = daznPlayerErrorListenerAdapterFactory
        this.buildTypeResolver = buildTypeResolver
        this.playerControlsPresenter = playerControlsPresenter
        this.playerControlsConfigApi = playerControlsConfigApi
        this.keyMomentsPushApi = keyMomentsPushApi
        this.connectionSupportApi = connectionSupportApi
        this.playerSettingsMenuPresenter = playerSettingsMenuPresenter
        this.playerKeyMomentsMenuPresenter = playerKeyMomentsMenuPresenter
        this.showKeyMomentMenuPresenter = showKeyMomentMenuPresenter
        this.keyMomentPresenter = keyMomentPresenter
        this.markersController = markersController
        this.tooltipContainerPresenter = tooltipContainerPresenter
        this.watchPartyAlertsPresenter = watchPartyAlertsPresenter
        this.daznPlayerOverlayPresenter = daznPlayerOverlayPresenter
        this.playerKeyMomentsPublisher = playerKeyMomentsPublisher
        this.fightCardKeyMomentsEventActionSubscriber = fightCardKeyMomentsEventActionSubscriber
        this.watchNextViewModel = watchNextViewModel
        this.playerSurfaceListener = playerView
        this.onKeyMomentsUpdated = onKeyMomentsUpdated

        // Added first of the init layers, so the overlay and everything after it is drawn above
        // the visible watermark.
        visibleWatermarkView = VisibleWatermarkView(context, null)
        addView(visibleWatermarkView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        visibleWatermarkPresenter.attachView(visibleWatermarkView)

        overlay = DaznPlayerOverlayView(context)
        addView(overlay, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        daznPlayerOverlayPresenter.attachView(overlay)

        // Runs after the overlay is added because installControls inserts the controls directly
        // above the overlay.
        installControls()

        watchPartyAlertsView = WatchPartyAlertsView(context)
        addView(watchPartyAlertsView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        watchPartyAlertsPresenter.attachView(watchPartyAlertsView)

        settingsMenu = PlayerSettingsMenu(context)
        addView(settingsMenu, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        settingsMenu.init(playerSettingsMenuPresenter, diffUtilExecutorFactory)
        // The settings presenter reports whether it has any menu items, and the settings button is
        // shown only when it does.
        playerSettingsMenuPresenter.onSettingsMenuAction = { menuItemsAvailable -> controls.setSettingsMenuVisibility(menuItemsAvailable) }

        keyMomentsMenu = PlayerKeyMomentsMenu(context)
        addView(keyMomentsMenu, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        keyMomentsMenu.init(playerKeyMomentsMenuPresenter, diffUtilExecutorFactory)
        // playerMode may have been set before init, when its setter skipped the menu presenters;
        // the current mode is copied to them here.
        playerSettingsMenuPresenter.playerViewMode = playerMode
        playerKeyMomentsMenuPresenter.playerViewMode = playerMode

        // The player interface is created before the flag is set, so guarded code never sees the
        // lateinit playerInterface unset.
        initialisePlayerInterface()
        initialised = true
    }

    /**
     * The fixture screen has its own controls layout; the controls are rebuilt when the origin
     * changes, with the state they showed.
     */
    private fun installControls() {
        // On a rebuild the presenter is detached from the old controls and the old view removed
        // before the replacement is inflated, so the presenter never drives two control views.
        if (::controls.isInitialized) {
            playerControlsPresenter.detachView()
            removeView(controls)
        }
        val inflater = LayoutInflater.from(context)
        // HOME inflates the regular layout and FIXTURE the fixture layout; both roots are controls
        // views. Inflation does not attach, so addView below chooses the position.
        controls = when (currentDispatchOrigin) {
            PlaybackDispatchSource.Origin.HOME -> DaznMainPlayerRegularControlsViewBinding.inflate(inflater, this, false).root
            PlaybackDispatchSource.Origin.FIXTURE -> DaznMainPlayerFixtureControlsViewBinding.inflate(inflater, this, false).root
        }
        // Inserting at the overlay's index plus one puts the controls above the overlay but
        // beneath the alerts and menus, even when they are rebuilt after those were added.
        addView(controls, indexOfChild(overlay) + 1, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        controls.init(keyMomentPresenter, markersController, tooltipContainerPresenter, showKeyMomentMenuPresenter)
        controls.presenter = playerControlsPresenter
        // The auto-hide delay comes from the controls config in milliseconds.
        controls.setHideOutTimeout(playerControlsConfigApi.autoHideTimeoutMs)
        controls.onVisibilityChanged = ::onControlsVisibilityChanged
        // Replays the state the previous controls showed: controls state, full screen button,
        // track selector and watch next visibility, so a layout swap changes no visible state.
        controls.setupControlsState(playbackControlsState)
        controls.toggleFullscreenButton(playerMode == PlayerViewMode.FULL_SCREEN || playerMode == PlayerViewMode.FULL_SCREEN_MULTIWINDOW)
        trackSelectorShown?.let { controls.toggleTrackSelector(it) }
        watchNextVisible?.let { controls.updateWatchNextVisibility(it) }
        playerControlsPresenter.attachView(controls)
        // During init the tag is still null and nothing is subscribed here. After
        // scheduleControlEvents, for example on a HOME to FIXTURE switch, the new controls' events
        // are subscribed under the stored tag; the merge with external controls done in
        // scheduleControlEvents is not repeated.
        controlEventsTag?.let { scheduler.schedule(controls.observeControlEvents(), ::onControlEvent, DaznMainPlayerViewScheduleControlEventsClosure2, it) }
    }

    fun setWindow(window: Window?) {
        this.window = window
    }

    /**
     * The menu presenters always receive the origin. The controls are rebuilt and their
     * visibilities recomputed only when it changes: HOME to FIXTURE swaps the layout, HOME to HOME
     * leaves the controls as they are.
     */
    fun setDispatchOrigin(origin: PlaybackDispatchSource.Origin) {
        val changed = origin != currentDispatchOrigin
        currentDispatchOrigin = origin
        playerSettingsMenuPresenter.dispatchOrigin = origin
        playerKeyMomentsMenuPresenter.dispatchOrigin = origin
        if (changed) {
            installControls()
            updatePlaybackControlsVisibilities()
        }
    }

    /**
     * The settings presenter decides whether this is a TV. On TV the full screen and close buttons
     * are hidden; info and settings buttons are always shown, and debug mode follows whether the
     * build is a developer build.
     */
    fun updatePlaybackControlsVisibilities() {
        val isTv = playerSettingsMenuPresenter.isTv()
        controls.setFullscreenVisibility(!isTv)
        controls.setCloseButtonVisibility(!isTv)
        // The TV's own controls (external, through their adapter) take the remote's keys: these touch controls take no focus there.
        controls.descendantFocusability = if (isTv) FOCUS_BLOCK_DESCENDANTS else FOCUS_AFTER_DESCENDANTS
        controls.setToggleInfoVisibility(true)
        controls.setSettingsMenuVisibility(true)
        controls.setDebugMode(buildTypeResolver.isDeveloperBuildType())
    }

    fun setOnPlaybackControlsStateListener(listener: OnPlaybackControlsStateListener?) {
        onPlaybackControlsStateListener = listener
    }

    fun setupShare(shareApi: ShareApi, parent: PlayerContract.Parent) {
        playerSettingsMenuPresenter.setupShare(shareApi, parent)
    }

    fun setDiagnosticsToolAction(action: () -> Unit) {
        diagnosticsToolAction = action
    }

    /**
     * These three return what the current controls hold, and may return null; after a rebuild they
     * return the new controls' views.
     */
    fun getPlayerChromecastIcon(): MediaRouteButton? = controls.getChromecastButton()

    fun getSwitchEventView(): SwitchEventContract.View? = controls.switchEventView

    fun getShowKeyMomentsMenuButton(): ShowKeyMomentMenuContract.View? = controls.getShowKeyMomentsMenuButton()

    /**
     * Asks the player interface; throws before init because playerInterface is lateinit.
     */
    fun canPerformFastForward(): Boolean = playerInterface.canPerformFastForward()

    fun getCurrentPositionMs(): Long = playbackPosition

    /**
     * Reads the settings menu's own visibility, so it also sees menus the menu hides itself;
     * toggleSettingsMenu branches on it.
     */
    fun isSettingsMenuVisible(): Boolean = settingsMenu.visibility == View.VISIBLE

    /**
     * Registers four subscriptions under the caller's tag: control events from these controls
     * merged with the external controls, the settings switch, key moments menu clicks and fight
     * card key moment clicks. onDetachedFromWindow does not dispose this tag. The tag is kept so
     * installControls can resubscribe rebuilt controls.
     */
    fun scheduleControlEvents(presenter: Any) {
        controlEventsTag = presenter
        scheduler.schedule(controls.observeControlEvents().mergeWith(playerControlsPresenter.externalControls.observeControlEvents()), ::onControlEvent, DaznMainPlayerViewScheduleControlEventsClosure2, presenter)
        scheduler.schedule(settingsMenu.observeSwitchCheckedChange(), ::onSettingsMenuEvent, DaznMainPlayerViewScheduleControlEventsClosure4, presenter)
        scheduler.schedule(playerKeyMomentsMenuPresenter.observeKeyMomentClickEvents(), ::onKeyMomentMenuEvent, DaznMainPlayerViewScheduleControlEventsClosure6, presenter)
        scheduler.schedule(fightCardKeyMomentsEventActionSubscriber.observeFightCardKeyMomentsClickEventAction(), ::seekToKeyMoment, DaznMainPlayerViewScheduleControlEventsClosure8, presenter)
    }

    /**
     * A tapped alert leads to the watch party panel, which full screen would cover.
     */
    fun scheduleWatchPartyAlertClickEvents(presenter: Any) {
        // Only FULL_SCREEN triggers the full screen action; FULL_SCREEN_MULTIWINDOW and NORMAL
        // leave the mode as it is.
        scheduler.schedule(watchPartyAlertsPresenter.observeWatchPartyAlertClickEvents(), { _: WatchPartyAlertType ->
            if (playerMode == PlayerViewMode.FULL_SCREEN) fullScreenAction()
        }, DaznMainPlayerViewScheduleWatchPartyAlertClickEventsClosure2, presenter)
    }

    fun scheduleWatchPartyAlertSwipeEvents(presenter: Any) {
        // Swipe events go straight to the presenter's onSwipeDismissalOf; the view only supplies
        // the subscription and tag.
        scheduler.schedule(watchPartyAlertsPresenter.observeWatchPartyAlertSwipeEvents(), watchPartyAlertsPresenter::onSwipeDismissalOf, DaznMainPlayerViewScheduleWatchPartyAlertSwipeEventsClosure2, presenter)
    }

    /**
     * Seeks, which also clears movedToLiveEdge, then shows the controls with auto-hide. The key
     * moments menu and fight card key moment clicks both reach it.
     */
    fun seekToKeyMoment(duration: Long) {
        seekTo(duration)
        controls.showWithAutoHide(false)
    }

    /**
     * Each player event goes first to the external controls, then to these controls and listeners.
     * Only prepare, buffering, playing and paused reach the external controls; idle, ended and
     * progress reach only this view.
     */
    fun onPlayerEvent(event: PlayerEvent) {
        // The external controls (the TV's, through their adapter) follow the player as this view's own controls do.
        with(playerControlsPresenter.externalControls) {
            when (event) {
                is PlayerEvent.PrepareMedia -> onPreparingMedia()
                PlayerEvent.Buffering -> onBuffering()
                PlayerEvent.Playing -> onPlaying()
                PlayerEvent.Paused -> onPaused()
                else -> doNothing()
            }
        }
        when (event) {
            is PlayerEvent.PrepareMedia -> controls.onPreparingMedia()
            PlayerEvent.Buffering -> controls.onBuffering()
            // The first Playing event hides the idle background, so the loaded image covers the
            // surface until video actually plays.
            PlayerEvent.Playing -> {
                hideIdlePlayerBackground()
                controls.onPlaying()
            }
            PlayerEvent.Paused -> controls.onPaused()
            PlayerEvent.Idle -> doNothing()
            // The controls enter their ended mode before the listener hears of the end.
            PlayerEvent.Ended -> {
                controls.setEndedMode()
                onPlaybackEndedListener?.onPlaybackEnded()
            }
            is PlayerEvent.ProgressUpdate -> {
                inLiveRange = event.isInLiveRange
                controls.updateProgress(event.positionMs, event.bufferedPositionMs, event.durationMs, event.isInLiveRange, event.streamOffset)
                daznPlayerOverlayPresenter.updateProgress(event.positionMs)
                playerKeyMomentsMenuPresenter.updateStreamOffset(event.streamOffset)
                playbackProgressListener?.progressUpdate(event.positionMs, event.durationMs, event.windowStartTimeMs, event.isInLiveRange, event.liveEdgeOffset)
                timeBarUpdateListener?.onTimeBarUpdate()
            }
        }
    }

    /**
     * Every control event is handled here; those the view leaves alone are listed explicitly
     * rather than covered by an else branch, so a new event type must be placed deliberately.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun onControlEvent(event: PlayerControlEvent) {
        when (event) {
            PlayerControlEvent.ToggleFullScreen -> fullScreenAction()
            PlayerControlEvent.ToggleClosedCaptions -> trackSelectorAction()
            PlayerControlEvent.ToggleInfo -> toggleInfo()
            PlayerControlEvent.ToggleDiagnostic -> diagnosticsToolAction()
            PlayerControlEvent.ToggleSettingsMenu -> toggleSettingsMenu()
            PlayerControlEvent.ShowKeyMomentSideMenu -> keyMomentsMenu.showMenu()
            PlayerControlEvent.ConnectionSupportHelp -> {
                // This analytics call reports isLive, derived from the stream type, while the
                // pause, play and scrub calls report inLiveRange from the last progress update.
                playbackControlAnalytics.onConnectionSupportHelpClick(playbackPosition, isLive)
                openConnectionSupportToolAction()
            }
            PlayerControlEvent.Close -> closePlaybackAction(ClosePlaybackOrigin.CLOSE_BUTTON)
            // The flag is set before the jump so hasManuallyMovedToLiveEdge answers true even
            // while the jump is in progress.
            PlayerControlEvent.JumpLive -> {
                movedToLiveEdge = true
                playerInterface.playbackJumpToLive()
            }
            PlayerControlEvent.FastForward -> fastForward()
            PlayerControlEvent.Rewind -> rewind()
            PlayerControlEvent.Restart -> onPlaybackRestartClickedListener?.onRestartClicked()
            // Analytics are sent before pausing, so they carry the position at the tap. Pausing
            // offers the connection support tool under PAUSE origin unless the disable predicate
            // vetoes it; resuming withdraws it without consulting the predicate.
            PlayerControlEvent.Pause -> {
                playbackControlAnalytics.onPause(playbackPosition, inLiveRange)
                pausePlayback()
                enableConnectionSupportTool(ConnectionSupportToolOrigin.PAUSE)
            }
            PlayerControlEvent.Resume -> {
                playbackControlAnalytics.onPlay(playbackPosition, inLiveRange)
                setPlayWhenReady(true)
                connectionSupportApi.disable(ConnectionSupportToolOrigin.PAUSE)
            }
            is PlayerControlEvent.SeekTo -> seekTo(event.positionMs)
            is PlayerControlEvent.ScrubStarted -> {
                playbackControlAnalytics.onStartScrubbing(event.positionMs, playbackPosition, inLiveRange)
                onScrubbingListener?.onScrubbingStart(event.positionMs)
            }
            is PlayerControlEvent.Scrubbing -> if (event.seekTo) seekTo(event.positionMs)
            is PlayerControlEvent.ScrubStopped -> {
                playbackControlAnalytics.onStopScrubbing(event.positionMs)
                onScrubbingListener?.onScrubbingStopped(event.positionMs)
            }
            is PlayerControlEvent.SetKeyMomentMenuVisibility -> settingsMenu.setKeyMomentsMenuVisibility(event.isVisible)
            is PlayerControlEvent.KeyMomentsUpdated -> {
                playerKeyMomentsPublisher.handleKeyMoments(event.keyMoments)
                onKeyMomentsUpdated(event.keyMoments)
            }
            PlayerControlEvent.ControlsVisible,
            PlayerControlEvent.ControlsInvisible,
            PlayerControlEvent.PreRollStarted,
            PlayerControlEvent.PreRollEnded,
            PlayerControlEvent.SwitchToDtt,
            PlayerControlEvent.TogglePlaybackDebug,
            PlayerControlEvent.FastForwardLongClick -> doNothing()
        }
    }

    /**
     * A checked switch shows the key moments components and saves spoilersDisabled as false;
     * unchecking hides them and saves spoilersDisabled as true.
     */
    private fun onSettingsMenuEvent(event: PlayerSettingsMenuEvent) {
        when (event) {
            is PlayerSettingsMenuEvent.KeyMomentsSwitchToggledEvent -> {
                controls.setKeyMomentsComponentsVisibility(event.isChecked)
                updateUserProfile(spoilersDisabled = !event.isChecked)
            }
        }
    }

    private fun onKeyMomentMenuEvent(event: PlayerKeyMomentMenuEvent) {
        when (event) {
            PlayerKeyMomentMenuEvent.JumpToLive -> {
                movedToLiveEdge = true
                playerInterface.playbackJumpToLive()
            }
            is PlayerKeyMomentMenuEvent.SeekTo -> seekToKeyMoment(event.position)
        }
    }

    /**
     * Without a cached profile nothing is saved and the switch changes only the controls.
     * Otherwise only spoilersDisabled changes in a copy of the cached preferences, and the update
     * is tagged with this view so detaching disposes it.
     */
    private fun updateUserProfile(spoilersDisabled: Boolean) {
        val preferences = userProfileApi.getCachedUserProfile()?.preferences ?: return
        scheduler.schedule(
            userProfileApi.updateUserProfile(preferences.copy(spoilersDisabled = spoilersDisabled)),
            DaznMainPlayerViewUpdateUserProfileClosure1x1,
            DaznMainPlayerViewUpdateUserProfileClosure1x2,
            this
        )
    }

    /**
     * Hidden controls are reported as INVISIBLE, never GONE. The same visibility reaches both
     * listeners, the alerts presenter treats the change as a player click, and the connection
     * support tool is offered under SHOW_CONTROLS while the controls are visible.
     */
    private fun onControlsVisibilityChanged(isVisible: Boolean) {
        val visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        onPlaybackControlsStateListener?.onControlsVisibilityChange(visibility)
        playerControlsViewStateListener?.onStateChange(visibility)
        watchPartyAlertsPresenter.onPlayerClick(isVisible)
        if (isVisible) {
            enableConnectionSupportTool(ConnectionSupportToolOrigin.SHOW_CONTROLS)
        } else {
            connectionSupportApi.disable(ConnectionSupportToolOrigin.SHOW_CONTROLS)
        }
    }

    /**
     * The predicate from setShouldDisableConnectionSupportTool can veto enabling for each origin;
     * disabling is never vetoed.
     */
    private fun enableConnectionSupportTool(origin: ConnectionSupportToolOrigin) {
        if (!shouldDisableConnectionSupportTool(origin)) connectionSupportApi.enable(origin)
    }

    /**
     * The overlay is toggled first and then asked for its state, so the controls and the
     * connection support tool follow what the overlay actually shows rather than an assumed flip.
     */
    private fun toggleInfo() {
        overlay.toggleMetadataView()
        val isVisible = overlay.isMetadataVisible()
        controls.toggleInfo(isVisible)
        if (isVisible) {
            enableConnectionSupportTool(ConnectionSupportToolOrigin.SHOW_INFO)
        } else {
            connectionSupportApi.disable(ConnectionSupportToolOrigin.SHOW_INFO)
        }
    }

    /**
     * Settings are requested from the presenter before the menu becomes visible, and focus moves
     * into the menu so it can be driven without touch.
     */
    private fun toggleSettingsMenu() {
        if (isSettingsMenuVisible()) {
            settingsMenu.hideSettingsMenu()
        } else {
            playerSettingsMenuPresenter.getPlayerSettings()
            settingsMenu.makeVisible()
            settingsMenu.focus()
        }
    }

    /**
     * Swapping these two actions keeps late diagnostics or full screen events from reaching the
     * callbacks set by the presenter. Before init only those swaps happen, because the scheduler
     * and presenters are not set yet. The player is not released here.
     */
    override fun onDetachedFromWindow() {
        diagnosticsToolAction = DaznMainPlayerViewOnDetachedFromWindowClosure
        fullScreenAction = DaznMainPlayerViewOnDetachedFromWindowClosure2
        if (initialised) {
            scheduler.disposeFor(this)
            scheduler.disposeFor(playerEventsTag)
            daznPlayerOverlayPresenter.detachView()
            watchPartyAlertsPresenter.detachView()
            playerKeyMomentsMenuPresenter.detachView()
        }
        super.onDetachedFromWindow()
    }

    // region PlaybackContract.View

    override var playerMode: PlayerViewMode = PlayerViewMode.NORMAL
        set(value) {
            field = value
            if (initialised) {
                controls.toggleFullscreenButton(value == PlayerViewMode.FULL_SCREEN || value == PlayerViewMode.FULL_SCREEN_MULTIWINDOW)
                playbackControlAnalytics.setPlayerMode(value)
                playerSettingsMenuPresenter.playerViewMode = value
                playerKeyMomentsMenuPresenter.playerViewMode = value
            }
            onModeUpdate(value)
        }

    /**
     * Before init the value is only stored; installControls applies it to the controls it builds.
     * Afterwards each change reaches both these and the external controls.
     */
    override var playbackControlsState: PlaybackControlsState = PlaybackControlsState.IDLE
        set(value) {
            field = value
            if (initialised) controls.setupControlsState(value)
            if (initialised) playerControlsPresenter.externalControls.setupControlsState(value)
        }

    /**
     * Read from the player interface, so it throws before init like the other player-backed
     * members below.
     */
    override val streamSpecification: StreamSpecification?
        get() = playerInterface.currentStreamSpecification

    /**
     * True only once init has finished and the view is attached to a window.
     */
    override val isAbleToPlayImmediately: Boolean
        get() = initialised && isAttachedToWindow

    /**
     * A null specification gives a null stream type, which matches neither value, so isLive is
     * false. Only LIVE and LINEAR count as live.
     */
    override val isLive: Boolean
        get() = streamSpecification?.streamType.let { it == StreamSpecification.StreamType.LIVE || it == StreamSpecification.StreamType.LINEAR }

    override val deviceWindow: Window?
        get() = window

    override val playbackPosition: Long
        get() = playerInterface.currentPositionMs

    override val playerDuration: Long
        get() = playerInterface.durationMs

    /**
     * Read from the ExoPlayer itself and 0 when there is no player, while playbackPosition asks
     * the player interface.
     */
    override val playerCurrentPosition: Long
        get() = exoPlayer?.currentPosition ?: 0L

    override val exoPlayer: ExoPlayer?
        get() = playerInterface.player

    /**
     * Each build method below returns the fixture variant of its state when the origin is FIXTURE;
     * the pre-roll states have no fixture variant and are the same for both.
     */
    private val isFixture: Boolean
        get() = currentDispatchOrigin == PlaybackDispatchSource.Origin.FIXTURE

    override fun buildBackToLivePlaybackControlsState() =
        if (isFixture) PlaybackControlsState.BACK_TO_LIVE_FIXTURE else PlaybackControlsState.BACK_TO_LIVE

    override fun buildLive24On7PlaybackControlsState() =
        if (isFixture) PlaybackControlsState.LIVE_24_ON_7_FIXTURE else PlaybackControlsState.LIVE_24_ON_7

    override fun buildLivePlaybackControlsState() =
        if (isFixture) PlaybackControlsState.LIVE_FIXTURE else PlaybackControlsState.LIVE

    override fun buildLivePreRollPlaybackControlsState() = PlaybackControlsState.LIVE_PRE_ROLL

    override fun buildLiveServerSideAdPlaybackControlsState() =
        if (isFixture) PlaybackControlsState.LIVE_FIXTURE_SERVER_SIDE_AD else PlaybackControlsState.LIVE_SERVER_SIDE_AD

    override fun buildVodPlaybackControlsState() =
        if (isFixture) PlaybackControlsState.VOD_FIXTURE else PlaybackControlsState.VOD

    override fun buildVodPreRollPlaybackControlsState() = PlaybackControlsState.VOD_PRE_ROLL

    override fun buildVodServerSideAdPlaybackControlsState() =
        if (isFixture) PlaybackControlsState.VOD_FIXTURE_SERVER_SIDE_AD else PlaybackControlsState.VOD_SERVER_SIDE_AD

    /**
     * The player interface is told playback ended before the player is released with the END
     * origin.
     */
    override fun endPlayback() {
        playerInterface.playbackEnded()
        releasePlayer(PlayerReleaseOrigin.END)
    }

    /**
     * The position before the skip and the new position the interface returns are both reported,
     * with the skip direction in the analytics call. Unlike rewind, fast forward keeps
     * movedToLiveEdge.
     */
    override fun fastForward() {
        val position = playbackPosition
        val newPosition = playerInterface.fastForward()
        playbackControlAnalytics.onSkipForward(newPosition, position, inLiveRange)
        onSeekListener?.onFastForward()
    }

    /**
     * Rewinding moves away from the live edge, so the flag is cleared before the player interface
     * skips back.
     */
    override fun rewind() {
        val position = playbackPosition
        movedToLiveEdge = false
        val newPosition = playerInterface.rewind()
        playbackControlAnalytics.onSkipBackward(newPosition, position, inLiveRange)
        onSeekListener?.onRewind()
    }

    /**
     * Only hands the tile to the watch next view model; results are not returned through this
     * call.
     */
    override fun getWatchNextTiles(tile: Tile) {
        watchNextViewModel.setCurrentTile(tile)
    }

    override fun hasManuallyMovedToLiveEdge(): Boolean = movedToLiveEdge

    override fun hasSomethingToPlay(): Boolean = playerInterface.hasSomethingToPlay()

    override fun hideAgeRatingWatermarkImage() {
        overlay.handleWatermarkVisibility(false)
    }

    override fun hideIdlePlayerBackground() {
        idlePlayerBackground.makeGone()
    }

    override fun hideInvisibleWatermark() {
        invisibleWatermark.makeGone()
    }

    /**
     * The previous interface's event subscription is disposed before the new one replaces it, so
     * events from the old player never reach the view. The first call comes from init, when there
     * is nothing to dispose.
     */
    override fun initialisePlayerInterface() {
        if (::playerInterface.isInitialized) scheduler.disposeFor(playerEventsTag)
        playerInterface = playerInterfaceFactory.create()
        scheduler.schedule(
            playerInterface.observePlayerEvents(),
            DaznMainPlayerViewSchedulePlayerEventsClosure(this),
            DaznMainPlayerViewSchedulePlayerEventsClosure2,
            playerEventsTag
        )
    }

    /**
     * The view is made visible before Glide loads the image into it. It stays visible until
     * Playing or hideIdlePlayerBackground.
     */
    override fun loadIdlePlayerBackground(imagePath: String) {
        idlePlayerBackground.makeVisible()
        Glide.with(context).load(imagePath).into(idlePlayerBackground)
    }

    /**
     * Loaded the same way as the idle background, with the near-zero alpha set at construction.
     */
    override fun loadInvisibleWatermark(imagePath: String) {
        invisibleWatermark.makeVisible()
        Glide.with(context).load(imagePath).into(invisibleWatermark)
    }

    /**
     * Lowering sets 0.2 of full volume and resetVolume restores 1.0; both do nothing while no
     * player exists.
     */
    override fun lowerVolume() {
        exoPlayer?.volume = LOWERED_VOLUME
    }

    override fun pausePlayback() {
        playerInterface.playbackPause()
    }

    override fun playFromStart(shouldPlayFromStart: Boolean) {
        playerInterface.playFromStart(shouldPlayFromStart)
    }

    /**
     * Reapplies the stored controls state and refreshes the controls for playing, without changing
     * the state.
     */
    override fun redrawPlaybackControls() {
        controls.setupControlsState(playbackControlsState)
        controls.refreshControlsForPlaying()
    }

    override fun resetVolume() {
        exoPlayer?.volume = FULL_VOLUME
    }

    /**
     * Any seek, whether from the time bar, scrubbing or key moments, counts as leaving the live
     * edge.
     */
    override fun seekTo(position: Long) {
        movedToLiveEdge = false
        playerInterface.playbackSeekTo(position)
    }

    override fun setClosePlaybackAction(action: (ClosePlaybackOrigin) -> Unit) {
        closePlaybackAction = action
    }

    override fun setFullScreenAction(action: () -> Unit) {
        fullScreenAction = action
    }

    /**
     * Title, subtitle, description and expiry date are copied into the overlay's metadata view.
     */
    override fun setMetadataContent(metadataContent: MetadataContent) {
        overlay.binding.metadata.initializeMetadata(
            title = metadataContent.title,
            subTitle = metadataContent.subTitle,
            description = metadataContent.description,
            expirationDate = metadataContent.expirationDate,
        )
    }

    override fun setOnPlaybackEndedListener(onPlaybackEndedListener: OnPlaybackEndedListener) {
        this.onPlaybackEndedListener = onPlaybackEndedListener
    }

    override fun setOnPlaybackRestartClickedListener(onPlaybackRestartClickedListener: OnPlaybackRestartClickedListener) {
        this.onPlaybackRestartClickedListener = onPlaybackRestartClickedListener
    }

    override fun setOnScrubbingListener(onScrubbingListener: OnScrubbingListener) {
        this.onScrubbingListener = onScrubbingListener
    }

    override fun setOnSeekListener(onSeekListener: OnSeekListener) {
        this.onSeekListener = onSeekListener
    }

    override fun setOpenConnectionSupportToolAction(action: () -> Unit) {
        openConnectionSupportToolAction = action
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        playerInterface.setPlayWhenReady(playWhenReady)
    }

    override fun setPlaybackProgressListener(playbackProgressListener: PlaybackProgressListener) {
        this.playbackProgressListener = playbackProgressListener
    }

    override fun setPlaybackStateListener(playbackStateListener: PlaybackStateListener) {
        this.playbackStateListener = playbackStateListener
    }

    override fun setPlayerControlsViewStateListener(playerControlsViewStateListener: PlayerControlsViewStateListener) {
        this.playerControlsViewStateListener = playerControlsViewStateListener
    }

    override fun setPlayerModeUpdateAction(action: (PlayerViewMode) -> Unit) {
        onModeUpdate = action
    }

    override fun setSessionId(sessionId: String) {
        playbackControlAnalytics.setSessionId(sessionId)
    }

    /**
     * The predicate is consulted for every origin before enableConnectionSupportTool enables the
     * tool.
     */
    override fun setShouldDisableConnectionSupportTool(action: (ConnectionSupportToolOrigin) -> Boolean) {
        shouldDisableConnectionSupportTool = action
    }

    override fun setSwitchManifestListener(switchManifestListener: SwitchManifestListener) {
        this.switchManifestListener = switchManifestListener
    }

    override fun setTimeBarUpdateListener(timeBarUpdateListener: TimeBarUpdateListener) {
        this.timeBarUpdateListener = timeBarUpdateListener
    }

    /**
     * The same tile, possibly null, reaches the analytics and the settings menu, key moments menu
     * and key moments publisher.
     */
    override fun setVideoOptions(tile: Tile?) {
        playbackControlAnalytics.setTile(tile)
        playerSettingsMenuPresenter.setCurrentTile(tile)
        playerKeyMomentsMenuPresenter.setCurrentTile(tile)
        playerKeyMomentsPublisher.setCurrentTile(tile)
    }

    /**
     * The image is loaded before the watermark is made visible.
     */
    override fun showAgeRatingWatermarkImage(urlString: String) {
        overlay.loadAgeRatingWatermarkImage(urlString)
        overlay.handleWatermarkVisibility(true)
    }

    /**
     * Releasing first runs the previous playback's release callback before the new one is stored;
     * storing first would fire the new callback for the old player. The error listener wraps the
     * playbackStateListener current at this call, and its adapter is appended after the caller's
     * listeners. The configurator is set for the stream type before the player is built. The
     * player reaches the surface only after initializePlayer, and the media source is prepared
     * only when a DRM session manager is returned.
     */
    @Suppress("LongParameterList")
    override fun startPlayback(
        streamSpecification: StreamSpecification,
        origin: PlayerReleaseOrigin,
        listeners: List<Player.Listener>,
        analyticListeners: List<AnalyticsListener>,
        clientSideAdsEventListeners: List<AdEvent.AdEventListener>,
        clientSideAdsErrorListeners: List<AdErrorEvent.AdErrorListener>,
        onPlaybackReleased: () -> Unit,
    ) {
        releasePlayer(origin)
        this.onPlaybackReleased = onPlaybackReleased
        val errorListener = daznPlayerErrorListenerAdapterFactory.create(playerViewDaznErrorListenerFactory.create(playbackStateListener))
        playerListeners = listeners + PlayerEventListenerErrorAdapter(errorListener)
        playerAnalyticsListeners = analyticListeners
        movedToLiveEdge = false

        playbackControlAnalytics.setStreamType(streamSpecification.streamType)
        playerInterface.initializeConfigurator(streamSpecification.streamType)
        playerInterface.initializePlayer(
            context = context,
            eventListeners = playerListeners,
            analyticsListeners = playerAnalyticsListeners,
            clientSideAdsEventListeners = clientSideAdsEventListeners,
            clientSideAdsErrorListeners = clientSideAdsErrorListeners,
            adUiContainer = overlay.binding.bottomAdui,
            switchManifestListener = switchManifestListener,
            playerView = binding.exoplayerView,
            onAdEvent = ::onAdEvent,
            playbackOrigin = currentDispatchOrigin,
            timeBar = controls.timeBar,
        )
        binding.exoplayerView.player = playerInterface.player
        playerInterface.playbackStart(streamSpecification)
        playerInterface.initializeDrmSessionManager(drmSessionListener)?.let {
            playerInterface.prepareMediaSource(context, it, false)
        }
        // When a key moment push asks for it, the deeplink timestamp is fetched under this view's
        // tag, so detaching disposes a pending fetch.
        if (keyMomentsPushApi.shouldGoToKeyMoment()) {
            scheduler.schedule(
                keyMomentsPushApi.getKeyMomentDeeplinkTimestamp(),
                DaznMainPlayerViewFetchKeyMomentDeeplinkTimestampClosure(this),
                DaznMainPlayerViewFetchKeyMomentDeeplinkTimestampClosure2,
                this
            )
        }
    }

    /**
     * Server-side period start and end drive the overlay's pre-roll state, a loaded period decides
     * whether the ad count shows, and a tap on an ad toggles the controls.
     */
    private fun onAdEvent(event: PlaybackAdEvent) {
        when (event) {
            PeriodStartedAdEvent -> daznPlayerOverlayPresenter.onServerSidePreRollStarted()
            PeriodEndedAdEvent -> daznPlayerOverlayPresenter.onServerSidePreRollCompleted()
            is PeriodLoadedAdEvent -> daznPlayerOverlayPresenter.isAdCountVisible(event.event)
            TappedAdEvent -> controls.toggleVisibility()
            else -> doNothing()
        }
    }

    /**
     * With no player there is nothing to release and the release callback is kept for the next
     * real release. Otherwise the listener lists from startPlayback are removed with the player,
     * and the callback fires once and is cleared.
     */
    private fun releasePlayer(origin: PlayerReleaseOrigin) {
        if (playerInterface.player == null) return
        playerInterface.releasePlayer(playerListeners, playerAnalyticsListeners, origin)
        onPlaybackReleased()
        onPlaybackReleased = {}
    }

    override fun stopPlayback() {
        playerInterface.playbackStop()
    }

    override fun updateStreamSpecification(streamSpecification: StreamSpecification) {
        playerInterface.updateStreamSpecification(streamSpecification)
    }

    /**
     * Stored as well as applied, so controls rebuilt by installControls show the same state.
     */
    override fun updateWatchNextVisibility(isVisible: Boolean) {
        watchNextVisible = isVisible
        controls.updateWatchNextVisibility(isVisible)
    }

    // endregion

    // region TrackSelectorButtonContract.View

    override fun setShowTrackSelectorButton(isEnabled: Boolean) {
        // Stored for the same reason, so the track selector button survives a controls rebuild.
        trackSelectorShown = isEnabled
        controls.toggleTrackSelector(isEnabled)
    }

    override fun setTrackSelectorButtonAction(action: (() -> Unit)?) {
        // A null action puts back a default closure, so the closed captions button always has
        // something to call.
        trackSelectorAction = action ?: DaznMainPlayerViewSetTrackSelectorButtonActionClosure
    }

    override fun setAudioTrack(language: String?) {
        playerInterface.setAudioTrack(language)
    }

    /**
     * Closed captions language changes are reported to analytics as well; audio track changes are
     * not.
     */
    override fun setClosedCaptions(language: String?) {
        playerInterface.setClosedCaptions(language)
        playbackControlAnalytics.setClosedCaptions(language)
    }

    // endregion

    private companion object {
        /**
         * Volume levels are fractions of full volume, and the watermark alpha is a fraction of
         * full opacity.
         */
        const val LOWERED_VOLUME = 0.2f
        const val FULL_VOLUME = 1f
        const val INVISIBLE_WATERMARK_ALPHA = 0.01f
    }
}
