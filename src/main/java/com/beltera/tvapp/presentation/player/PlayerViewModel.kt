/*
 * Drives the TV player screen: it turns an event id or tile into playback, keeps one PlaybackState
 * flow for the UI, and forwards remote-control input to the player presenter as control events. An
 * event id is resolved to a tile on the IO dispatcher, then play(tile) switches to the main
 * dispatcher, starts the metadata load and hands the tile to the presenter. In PlaybackState,
 * non-null metadata means the controls are shown and null means they are hidden, so showing,
 * hiding and the back key all work by swapping metadata in and out. Seeking and skipping share
 * currentPlayerJob, which is cancelled before each new loop or delayed skip starts, so at most one
 * of them runs at a time. The presenter arrives through onPresenterReady and leaves through
 * onPresenterDetached, and calls made while it is absent do nothing.
 */
package com.beltera.tvapp.presentation.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.connectionsupporttool.ConnectionSupportToolOrigin
import com.beltera.core.getOrNull
import com.beltera.dtt.DttApi
import com.beltera.environment.api.BuildTypeResolverApi
import com.beltera.error.api.model.ErrorMessage
import com.beltera.eventswitch.service.SwitchEventApi
import com.beltera.eventswitch.service.SwitchEventNameProviderApi
import com.beltera.eventswitch.service.SwitchEventType
import com.beltera.extensions.doNothing
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.fixturepage.api.model.FixturePageExtras
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.playback.analytics.api.PlayerAnalyticsSenderApi
import com.beltera.playback.api.PlaybackControlsState
import com.beltera.playback.api.PlayerViewMode
import com.beltera.playback.api.home.view.ClosePlaybackOrigin
import com.beltera.player.PlayerContract
import com.beltera.player.controls.ExternalPlayerControlsApi
import com.beltera.player.controls.LiveIndicator
import com.beltera.player.controls.PlayerControlEvent
import com.beltera.player.conviva.ConvivaProxyApi
import com.beltera.player.mediasession.MediaSessionApi
import com.beltera.player.settingsmenu.GetPlayerKeyMomentsUseCase
import com.beltera.player.settingsmenu.KeyMoments
import com.beltera.session.api.token.AccessTokenResultApi
import com.beltera.share.api.model.CategoryShareData
import com.beltera.tieredpricing.api.tierchange.TieredPricingUpgradeOpeningContext
import com.beltera.tile.api.CurrentTileProvider
import com.beltera.tile.api.UserShouldAccessPaidContentUseCase
import com.beltera.tile.api.model.PlaybackTrigger
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.isLive
import com.beltera.tile.api.model.switchWithRelated
import com.beltera.tile.api.model.TilePaywallType
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import com.beltera.tile.playback.dispatcher.api.TilePlaybackDispatcher
import com.beltera.trackselector.AudioTrack
import com.beltera.trackselector.ClosedCaptionTrack
import com.beltera.trackselector.TrackSelectionResult
import com.beltera.trackselector.TrackSelectorOrigin
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.tvapp.domain.browser.usecase.CloseUrlUseCase
import com.beltera.tvapp.domain.error.service.SilentlyLogErrorUseCase
import com.beltera.tvapp.domain.messages.SendMessageUseCase
import com.beltera.tvapp.domain.messages.model.TieringUpgradeMessage
import com.beltera.tvapp.domain.playback.model.PlaybackMetadata
import com.beltera.tvapp.domain.playback.model.PlaybackTimerData
import com.beltera.tvapp.domain.playback.model.TvPlaybackControlsState
import com.beltera.tvapp.domain.playback.usecase.GetPlaybackMetadataUseCase
import com.beltera.tvapp.domain.playback.usecase.GetTvPlaybackControlsStateUseCase
import com.beltera.tvapp.domain.playback.usecase.ScheduleRefreshPlaybackTimerDataUseCase
import com.beltera.tvapp.domain.player.model.Direction
import com.beltera.tvapp.domain.player.model.InactivityTimeoutModel
import com.beltera.tvapp.domain.player.model.InactivityTimeoutScreenUserInteraction
import com.beltera.tvapp.domain.player.model.SeekSpeed
import com.beltera.tvapp.domain.player.model.TracksSelector
import com.beltera.tvapp.domain.player.usecase.AvailableTracksUseCase
import com.beltera.tvapp.domain.player.usecase.DoAcceleratingSeekUseCase
import com.beltera.tvapp.domain.player.usecase.DoRegularSeekUseCase
import com.beltera.tvapp.domain.player.usecase.DoSkipUseCase
import com.beltera.tvapp.domain.player.usecase.InactivityTimeoutAnalyticsUseCase
import com.beltera.tvapp.domain.player.usecase.InactivityTimeoutCountDownTimerUseCase
import com.beltera.tvapp.domain.player.usecase.InactivityTimeoutTranslationsUseCase
import com.beltera.tvapp.domain.player.usecase.TracksSelectorMapperUseCase
import com.beltera.tvapp.domain.player.usecase.TracksSelectorTranslationsUseCase
import com.beltera.tvapp.domain.player.usecase.TracksSelectorUseCase
import com.beltera.tvapp.domain.portability.DaznPortabilityService
import com.beltera.tvapp.domain.portability.model.DaznPortabilityData
import com.beltera.tvapp.domain.safemode.GetSafeModeStateForErrorUseCase
import com.beltera.tvapp.domain.safemode.GetSafeModeStateUseCase
import com.beltera.tvapp.domain.tile.converter.TileMobileConverter
import com.beltera.tvapp.domain.tile.usecase.GetMobileTileUseCase
import com.beltera.tvapp.domain.tile.usecase.TilePlaybackDispatcherUseCase
import com.beltera.tvapp.domain.tile.util.TilePaywallTypeUtil
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.common.PlatformDependencies
import com.beltera.tvapp.presentation.dtt.SwitchToDttRequestState
import com.beltera.tvapp.presentation.player.view.controls.ControlsContent
import com.beltera.tvapp.presentation.player.view.controls.PlayerSubMenuItem
import com.beltera.tvapp.presentation.player.view.controls.TvLiveIndicator
import com.beltera.tvapp.presentation.player.view.controls.TvTimeBar
import com.beltera.tvapp.presentation.watchfromstart.GetWatchFromStartOverlayStateUseCase
import com.beltera.tvapp.presentation.watchfromstart.WatchFromStartOverlayState
import com.beltera.tvapp.truedomain.daznportability.DaznPortabilityAvailabilityService
import com.beltera.tvapp.truedomain.error.model.PlayerErrorType
import com.beltera.tvapp.truedomain.error.usecase.GetPlayerErrorTypeUseCase
import com.beltera.viewextensions.addItemIfNotPresent
import com.beltera.youthprotection.api.YouthProtectionContract
import com.google.android.exoplayer2.ui.TimeBar
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlin.time.Duration.Companion.milliseconds
import kotlin.ranges.coerceAtLeast
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt view model that acts as the player's listener, registered in init, and as its external
 * controls object, passed to the presenter in play(tile). Player callbacks and remote keys both
 * land here and are folded into the same state flows.
 */
@HiltViewModel
class PlayerViewModel @Inject constructor(
    private val getPlaybackMetadataUseCase: GetPlaybackMetadataUseCase,
    private val getTvPlaybackControlsStateUseCase: GetTvPlaybackControlsStateUseCase,
    private val doSkipUseCase: DoSkipUseCase,
    private val doRegularSeekUseCase: DoRegularSeekUseCase,
    private val doAcceleratingSeekUseCase: DoAcceleratingSeekUseCase,
    private val getSafeModeStateForErrorUseCase: GetSafeModeStateForErrorUseCase,
    private val getSafeModeStateUseCase: GetSafeModeStateUseCase,
    private val getMobileTileUseCase: GetMobileTileUseCase,
    @Named("IO") private val coroutineDispatcher: CoroutineDispatcher,
    @Named("Main") private val mainCoroutineDispatcher: CoroutineDispatcher,
    private val youthProtectionPresenter: YouthProtectionContract.Presenter,
    private val mediaSessionApi: MediaSessionApi,
    private val tvPlayer: TvPlayer,
    private val convivaAnalytics: ConvivaProxyApi,
    private val tvTimeBar: TvTimeBar,
    override val tvLiveIndicator: TvLiveIndicator,
    private val switchEventApi: SwitchEventApi,
    private val switchEventNameProviderApi: SwitchEventNameProviderApi,
    private val tilePlaybackDispatcher: TilePlaybackDispatcher,
    private val tilePlaybackDispatcherUseCase: TilePlaybackDispatcherUseCase,
    private val availableTracksUseCase: AvailableTracksUseCase,
    private val tracksSelectorTranslationsUseCase: TracksSelectorTranslationsUseCase,
    private val tracksSelectorUseCase: TracksSelectorUseCase,
    private val tracksSelectorMapperUseCase: TracksSelectorMapperUseCase,
    private val inactivityTimeoutAnalyticsUseCase: InactivityTimeoutAnalyticsUseCase,
    private val inactivityTimeoutTranslationsUseCase: InactivityTimeoutTranslationsUseCase,
    private val inactivityTimeoutCountDownTimerUseCase: InactivityTimeoutCountDownTimerUseCase,
    private val closeUrlUseCase: CloseUrlUseCase,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val mobileAnalyticsSender: MobileAnalyticsSender,
    private val getPlayerErrorTypeUseCase: GetPlayerErrorTypeUseCase,
    private val scheduleRefreshPlaybackTimerDataUseCase: ScheduleRefreshPlaybackTimerDataUseCase,
    private val userShouldAccessPaidContent: UserShouldAccessPaidContentUseCase,
    private val messagesSender: SendMessageUseCase,
    private val buildTypeResolver: BuildTypeResolverApi,
    private val currentTileProvider: CurrentTileProvider,
    private val playerAnalyticsSenderApi: PlayerAnalyticsSenderApi,
    private val dttApi: DttApi,
    private val getWatchFromStartOverlayState: GetWatchFromStartOverlayStateUseCase,
    private val portabilityService: DaznPortabilityService,
    private val daznPortabilityAvailabilityService: DaznPortabilityAvailabilityService,
    private val silentLogger: SilentlyLogErrorUseCase,
    private val getPlayerKeyMomentsUseCase: GetPlayerKeyMomentsUseCase,
    private val accessTokenResultApi: AccessTokenResultApi,
    private val platformDependencies: PlatformDependencies,
    private val tileMobileConverter: TileMobileConverter,
    private val getTilePaywallType: TilePaywallTypeUtil
) : ViewModel(),
    TvPlayer.TvPlayerListener,
    ExternalPlayerControlsApi {

    // Readable and writable from outside. It is set to true only by closeSelectorSidePanel when
    // the panel was open, and cleared after SIDE_PANEL_CLOSE_TIMEOUT or by
    // showControlsWithAutoHide.
    var shouldBlockNonFunctionKeyEventTillSidePanelTimeout = false

    // Built in init but not registered there. registerHdmiReceiver and unregisterHdmiReceiver
    // attach and detach it on a Context supplied by the caller.
    private var hdmiReceiver: BroadcastReceiver? = null

    // Pending delayed hide of the controls. hideControlsAfterADelay cancels it before starting a
    // new one, so only the latest timer can hide the controls.
    private var autoHideControlsJob: Job? = null
    // Shared by regular seeking, accelerating seeking and delayed skipping. Every starter cancels
    // it first, so two seek loops never run together.
    private var currentPlayerJob: Job? = null
    // Inactivity countdown started by showInactivityTimeoutScreen and cancelled by
    // stopCountDownTimer.
    private var countDownTimerJob: Job? = null

    // Set by onPresenterReady and cleared by onPresenterDetached. Every use goes through a safe
    // call, so commands sent before the presenter arrives are dropped.
    var playerPresenter: PlayerContract.Presenter? = null
        private set

    // Raw state from setupControlsState. tvPlaybackControlsState is derived from it on the IO
    // dispatcher, so it can still be null, or computed for an earlier tile, when playback
    // callbacks arrive.
    private var playbackControlsState: PlaybackControlsState? = null
    private var tvPlaybackControlsState: TvPlaybackControlsState? = null

    // Every update builds a new list with toMutableList. A StateFlow skips values equal to the
    // current one, so an update that leaves the same items in place emits nothing.
    val clickableSubMenuItems = MutableStateFlow(mutableListOf<PlayerSubMenuItem>())

    // Starts as paused with no metadata, which means paused with the controls hidden.
    private val _playbackState = MutableStateFlow<PlaybackState>(PlaybackState.Paused(null, null))
    val playbackState: StateFlow<PlaybackState> = _playbackState.asStateFlow()

    private val _tracksSelectorState: MutableStateFlow<TracksSelector> =
        MutableStateFlow(TracksSelector.empty())
    val tracksSelectorState: StateFlow<TracksSelector> = _tracksSelectorState.asStateFlow()

    val connectionSupportToolVisible: MutableStateFlow<Boolean> =
        MutableStateFlow(value = false)

    private val _sidePanelVisibleState: MutableStateFlow<Boolean> =
        MutableStateFlow(value = false)

    val sidePanelVisibleState: StateFlow<Boolean> = _sidePanelVisibleState.asStateFlow()

    private val _inactivityTimeoutScreenState: MutableStateFlow<InactivityTimeoutScreenState> =
        MutableStateFlow(value = InactivityTimeoutScreenState.InactivityTimeoutScreenHidden)

    val inactivityTimeoutScreenState: StateFlow<InactivityTimeoutScreenState> =
        _inactivityTimeoutScreenState.asStateFlow()

    private val _inactivityTimeoutTimerState: MutableStateFlow<String> =
        MutableStateFlow(value = "")

    val inactivityTimeoutTimerState: StateFlow<String> =
        _inactivityTimeoutTimerState.asStateFlow()

    // The starting values 0 and 10 match the floors used by currentPlaybackPosition and
    // contentDuration when no presenter is attached.
    private val _playbackTimerDataState: MutableStateFlow<PlaybackTimerData> =
        MutableStateFlow(value = PlaybackTimerData(0L, 10L))

    val playbackTimerDataState: StateFlow<PlaybackTimerData> =
        _playbackTimerDataState.asStateFlow()

    private val _playbackStarted: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    val playbackStarted: StateFlow<Boolean> =
        _playbackStarted.asStateFlow()

    private val _diagnosticsToolVisible: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    val diagnosticsToolVisible: StateFlow<Boolean> = _diagnosticsToolVisible.asStateFlow()

    private val _switchToDttVisible: MutableStateFlow<SwitchToDttRequestState> = MutableStateFlow(
        SwitchToDttRequestState(show = false)
    )
    val switchToDttVisible = _switchToDttVisible.asStateFlow()

    private val _watchFromStartOverlayState: MutableStateFlow<WatchFromStartOverlayState> =
        MutableStateFlow(WatchFromStartOverlayState())
    val watchFromStartOverlayState: StateFlow<WatchFromStartOverlayState> =
        _watchFromStartOverlayState.asStateFlow()

    private val _showPortabilityPopup: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    val showPortabilityPopup: StateFlow<Boolean> = _showPortabilityPopup.asStateFlow()

    private val _keyMoments = MutableStateFlow(KeyMoments.empty())
    val keyMoments = _keyMoments.asStateFlow()

    private val _keyMomentsVisibleState: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    val keyMomentsVisibleState: StateFlow<Boolean> = _keyMomentsVisibleState.asStateFlow()

    private val _hdmiUnplugged = MutableStateFlow(false)
    val hdmiUnplugged: StateFlow<Boolean> = _hdmiUnplugged.asStateFlow()

    // Stored by play(eventId) and handed to the youth protection presenter in play(tile).
    private var pinNumber: String? = null
    // Together with currentEventId, this lets play(eventId) ignore repeated requests once playback
    // has begun.
    private var wasPlaybackStarted: Boolean = false
    private var currentEventId: String? = null

    private var playbackMetadata: PlaybackMetadata? = null

    // Assigned only in shouldStartInactivityScheduler for linear tiles. timerText and
    // showInactivityTimeoutScreen read it, so they need a linear tile to have been played first,
    // or the lateinit access throws.
    private lateinit var inactivityTimeoutModel: InactivityTimeoutModel

    private var isLive: Boolean = false
    private var isLinear: Boolean = false

    // The 5000 ms default is also the floor. setControlsHideTimeout only accepts larger values.
    private var hideControlsTimeoutMs: Long = 5000L

    init {
        // The listener is registered first so player callbacks reach this object. onCleared
        // removes it again.
        tvPlayer.setListener(this)
        mediaSessionApi.initSession()
        viewModelScope.launch { convivaAnalytics.initClientAsync() }

        // Keeps backToLive in step with the live indicator. While tvPlaybackControlsState is still
        // null, the safe copy leaves it null and the mode change is not recorded.
        tvLiveIndicator.setOnModeUpdatedListener { mode ->
            tvPlaybackControlsState = tvPlaybackControlsState?.copy(
                backToLive = mode == LiveIndicator.Mode.JUMP_LIVE
            )
        }

        // Only creates the receiver. Registering it is left to the screen through
        // registerHdmiReceiver.
        initHdmiReceiver()
        observeTileTypeSwitch()
        scheduleRefreshPlaybackTimerData()
        observeRealTimeSignOutEvent()
    }

    // Works on the snapshot passed in, not on the value inside update. Same direction raises the
    // speed X1→X2→X3 and stops at X3. Opposite direction lowers it, and only at X1 flips the
    // direction. Example: forward at X2, rewind pressed three times gives forward X1, then
    // backward X1, then backward X2. Each speed change also clears isAccelerating.
    private fun adjustSeekingSpeedAndDirection(playbackState: PlaybackState.Seeking, newDirection: Direction) = when {
        newDirection == playbackState.direction -> when (playbackState.speed) {
            SeekSpeed.X1 -> _playbackState.update { playbackState.copy(speed = playbackState.speed.increase(), isAccelerating = false) }
            SeekSpeed.X2 -> _playbackState.update { playbackState.copy(speed = playbackState.speed.increase(), isAccelerating = false) }
            SeekSpeed.X3 -> doNothing()
        }
        else -> when (playbackState.speed) {
            SeekSpeed.X1 -> _playbackState.update { playbackState.copy(direction = playbackState.direction.opposite()) }
            SeekSpeed.X2 -> _playbackState.update { playbackState.copy(speed = playbackState.speed.decrease(), isAccelerating = false) }
            SeekSpeed.X3 -> _playbackState.update { playbackState.copy(speed = playbackState.speed.decrease(), isAccelerating = false) }
        }
    }

    // Works on a copy of the current items. It adds or retitles the switch-event button, then adds
    // the connection-support entry when the feature is on, and the diagnostics entry only on
    // developer builds. The list is rebuilt for each tile played.
    fun buildClickableSubMenu(tile: Tile) = clickableSubMenuItems.update { currentItems ->
        val menuItems = currentItems.toMutableList()
        addOrUpdateGameTypeButton(menuItems, tile)
        menuItems.apply {
            if (shouldShowConnectionSupportButton()) {
                addItemIfNotPresent(
                    PlayerSubMenuItem(
                        text = translatedStringsResourceApi.getString(
                            TranslatedStringsKeys.player_ConnectionSupport_Modal_Header_Button
                        ),
                        type = PlayerSubMenuItem.MenuItemType.CONNECTION_SUPPORT_TOOL
                    )
                )
            }

            // The fixed "Diagnostics" label is not translated and appears only on developer build
            // types.
            if (buildTypeResolver.isDeveloperBuildType()) {
                addItemIfNotPresent(
                    PlayerSubMenuItem(
                        text = "Diagnostics",
                        type = PlayerSubMenuItem.MenuItemType.DEV_DIAGNOSTIC_TOOL
                    )
                )
            }
        }
    }

    // Called for fast-forward and rewind. If a seek is already running, the key changes its speed
    // or direction. Otherwise a new non-accelerating Seeking state starts at SEEK_BASE_SPEED from
    // the last timer position. Both paths restart the loop through onRegularSeeking.
    fun doRegularSeekDelayed(newDirection: Direction) {
        when {
            _playbackState.value is PlaybackState.Seeking -> {
                adjustSeekingSpeedAndDirection(_playbackState.value as PlaybackState.Seeking, newDirection)
                onRegularSeeking()
            }
            else -> {
                _playbackState.update {
                    PlaybackState.Seeking(
                        seekingPlaybackMetadata = playbackMetadata,
                        direction = newDirection,
                        speed = SEEK_BASE_SPEED,
                        positionMs = _playbackTimerDataState.value.currentPosition,
                        isAccelerating = false,
                        seekingPlaybackControlState = tvPlaybackControlsState
                    )
                }
                onRegularSeeking()
            }
        }
    }

    // Clears the selector and removes the MTA entry. A later emission in observeAvailableTracks
    // can add both back.
    fun hideTracksSelector() {
        _tracksSelectorState.value = TracksSelector.empty()
        clickableSubMenuItems.update { it.toMutableList().apply { removeAll { item -> item.type == PlayerSubMenuItem.MenuItemType.MTA } } }
    }

    fun hideWatchFromStartOverlay() {
        _watchFromStartOverlayState.update { it.copy(shouldShowWatchFromStart = false) }
    }

    // An ad starting closes the side panel. An ad ending does not reopen it.
    override fun onAdStateChanged(isPlaying: Boolean) {
        when {
            isPlaying -> _sidePanelVisibleState.value = false
            else -> doNothing()
        }
    }

    // Controls and playback are shown as finished. onBack leaves this state unchanged.
    override fun onEndOfStream() {
        _playbackState.value = PlaybackState.PlayingStopped
    }

    // Marks a pause ad as visible and hides the controls before raising the dialog. A false
    // argument hides the dialog instead.
    override fun onShowSwitchToDtt(showDttDialog: Boolean) {
        tvPlaybackControlsState = tvPlaybackControlsState?.copy(isPauseAdVisible = true)
        hideControls()
        _switchToDttVisible.value = SwitchToDttRequestState(show = showDttDialog)
    }

    // Routes a sub-menu tap by item type. The diagnostics and key-moments entries toggle on each
    // tap, MTA only opens the side panel, and types not listed are ignored.
    fun onSubMenuItemClick(item: PlayerSubMenuItem) {
        when (item.type) {
            PlayerSubMenuItem.MenuItemType.SWITCH_EVENT -> startVideoOrShowSubMenu()
            PlayerSubMenuItem.MenuItemType.MTA -> _sidePanelVisibleState.value = true
            PlayerSubMenuItem.MenuItemType.DEV_DIAGNOSTIC_TOOL -> _diagnosticsToolVisible.update { visible ->
                !visible
            }
            PlayerSubMenuItem.MenuItemType.CONNECTION_SUPPORT_TOOL -> {
                mobileAnalyticsSender.onConnectionSupportButtonClicked()
                toggleConnectionSupportToolVisibility()
            }
            PlayerSubMenuItem.MenuItemType.FIGHT_CARD -> _keyMomentsVisibleState.update { !it }
            else -> {/*no-op*/}
        }
    }

    fun onSwitchToDttDismissed() {
        _switchToDttVisible.value = SwitchToDttRequestState(show = false)
    }

    // Adds the fight-card entry only when fights exist. An empty fights list does not remove an
    // entry that is already there.
    fun updateSubMenuIfFightsExist(updatedKeyMoments: KeyMoments) {
        if (updatedKeyMoments.fights.isNotEmpty()) {
            val fightCardSubMenuItem = PlayerSubMenuItem(
                text = translatedStringsResourceApi.getString(TranslatedStringsKeys.sd_KeyMoments_boxing_selectFight),
                type = PlayerSubMenuItem.MenuItemType.FIGHT_CARD
            )

            clickableSubMenuItems.update { menuItems ->
                menuItems.toMutableList().apply { addItemIfNotPresent(fightCardSubMenuItem) }
            }
        }
    }

    // Returns false when no presenter is attached.
    fun isEpgMode(): Boolean = playerPresenter?.getPlayerMode() == PlayerViewMode.EPG_SCREEN

    // Once any playback has begun, a new call goes ahead only in EPG mode and only with a
    // different event id. Example: outside EPG, a second call with any id returns early. In EPG,
    // the same id returns early and a new id plays. The tile is fetched on the IO dispatcher, and
    // any failure, including cancellation that runCatching catches, goes to handleThrowable.
    fun play(eventId: String, pinNumber: String?, shouldPlayFromStart: Boolean) {
        this.pinNumber = pinNumber
        val isEpgMode = isEpgMode()

        if (wasPlaybackStarted && !epgEventHasChanged(isEpgMode, eventId)) return

        // The started flag is raised only for full-screen playback. In EPG mode it keeps its
        // value.
        if (!isEpgMode) _playbackStarted.value = true

        currentEventId = eventId
        // Shows buffering immediately, unless a seek is in progress, while the tile is being
        // fetched.
        onBuffering()
        wasPlaybackStarted = true

        viewModelScope.launch {
            runCatching {
                withContext(coroutineDispatcher) {
                    play(getMobileTileUseCase.invoke(eventId), playFromStart = shouldPlayFromStart)
                }
            }.onFailure(::handleThrowable)
        }
    }

    // Outside EPG mode this is always false, so play(eventId) never replays there once started.
    private fun epgEventHasChanged(isEpgMode: Boolean, eventId: String) =
        isEpgMode && currentEventId != eventId

    fun pausePlayback() {
        playerPresenter?.publishPlayerControlEvent(PlayerControlEvent.Pause)
    }

    // Collects on the main dispatcher for the view model's lifetime. Only tiles whose eventId
    // equals the current event are replayed, and they are replayed with restartingPlayback set.
    private fun observeTileTypeSwitch() {
        viewModelScope.launch(mainCoroutineDispatcher) {
            tilePlaybackDispatcherUseCase()
                .filter { (_, tile) -> tile.eventId == currentEventId }
                .collect { (_, tile) ->
                    play(tile, restartingPlayback = true)
                }
        }
    }

    // Retitles the first switch-event entry in place, keeping its position, or appends a new one
    // when none exists. The index found is never negative, because the any() check has already
    // passed.
    private fun addOrUpdateGameTypeButtonWithText(
        list: MutableList<PlayerSubMenuItem>,
        text: String
    ) {
        if (list.any { it.type == PlayerSubMenuItem.MenuItemType.SWITCH_EVENT }) {
            val index = list.indexOfFirst { element -> element.type == PlayerSubMenuItem.MenuItemType.SWITCH_EVENT }
            if (index >= 0) list[index] = list[index].copy(text = text)
        } else {
            list.add(PlayerSubMenuItem(text, PlayerSubMenuItem.MenuItemType.SWITCH_EVENT))
        }
    }

    // EXTRA_AUDIO_PLUG_STATE is 0 when HDMI audio is unplugged and 1 when it is plugged in. A
    // missing extra gives -1, so only an explicit 0 marks the output as unplugged, and any other
    // value clears the flag.
    private fun initHdmiReceiver() {
        hdmiReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent != null && intent.action == AudioManager.ACTION_HDMI_AUDIO_PLUG) {
                    val state = intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, -1)
                    _hdmiUnplugged.value = state == 0
                }
            }
        }
    }

    // Must be balanced by unregisterHdmiReceiver on the same Context.
    fun registerHdmiReceiver(context: Context) {
        val filter = IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG)
        context.registerReceiver(hdmiReceiver, filter)
    }

    // Live or linear content is closed with the IDLE origin. Through this class's closePlayer,
    // that clears the metadata and sets PlayingStopped. Other content is only paused.
    fun handleHdmiUnplugged() {
        if (isLiveOrLinear()) {
            closePlayer(ClosePlaybackOrigin.IDLE)
        } else {
            pausePlayback()
        }
    }

    fun unregisterHdmiReceiver(context: Context) {
        hdmiReceiver?.let { context.unregisterReceiver(it) }
    }

    // Four paywall types map to a navigation route for the event. Any other type, or a missing nav
    // controller, gives null and nothing is navigated.
    fun openSpecialPaywall(paywallType: TilePaywallType, eventId: String): Unit? =
        when (paywallType) {
            TilePaywallType.LIGASEGUNDA -> Screen.LigaSegundaPaywall.createRoute(eventId)
            TilePaywallType.FIBA -> Screen.Fiba.createRoute(eventId)
            TilePaywallType.RALLY -> Screen.RallyTv.createRoute(eventId)
            TilePaywallType.PGA -> Screen.Pga.createRoute(eventId)
            else -> null
        }?.let {
            platformDependencies.appNavController?.navigate(it)
        }

    // Sends an upgrade message that carries the clicked tile as its opening context.
    fun openUpgradePlan(tile: Tile) {
        val openingContext = TieredPricingUpgradeOpeningContext.TileClick(tile)
        val message = TieringUpgradeMessage(openingContext)
        messagesSender(message)
    }

    // Runs on the main dispatcher. isLinear and isLive are set first, because the metadata load
    // and the inactivity scheduler read them. loadPlaybackMetadata only launches work, so
    // playVideo can start before the metadata arrives. The PIN, playFromStart and the controls
    // object must all be set before playVideo.
    suspend fun play(tile: Tile, restartingPlayback: Boolean = false, playFromStart: Boolean = false) {
        withContext(mainCoroutineDispatcher) {
            isLinear = tile.isLinear
            isLive = tile.isLive()
            loadPlaybackMetadata(tile.eventId)

            buildClickableSubMenu(tile)
            observeKeyMoments()

            youthProtectionPresenter.updatePin(pinNumber)
            playerPresenter?.playFromStart(playFromStart)
            playerPresenter?.setPlayerControls(controls = this@PlayerViewModel)
            playerPresenter?.playVideo(
                tile,
                playbackTrigger = PlaybackTrigger.USER,
                deeplinkUrl = null,
                restartingPlayback = restartingPlayback
            )
            shouldStartInactivityScheduler(tile.isLinear)
        }
    }

    // Checked on the IO dispatcher. Safe mode takes priority, and only when it is off is the error
    // classified by handlePlayerErrorAction.
    override fun showError(errorMessage: ErrorMessage, tile: Tile?) {
        viewModelScope.launch(coroutineDispatcher) {
            getSafeModeStateUseCase().also { isSafeModeEnabled ->
                if (isSafeModeEnabled) {
                    _playbackState.value = PlaybackState.SafeMode
                } else {
                    handlePlayerErrorAction(errorMessage)
                }
            }
        }
    }

    // For the ERROR origin the state is left untouched, so an Error or SafeMode value set by the
    // error path is not replaced with PlayingStopped.
    override fun closePlayer(closePlaybackOrigin: ClosePlaybackOrigin) {
        playbackMetadata = null
        when (closePlaybackOrigin) {
            ClosePlaybackOrigin.ERROR -> {}
            else -> _playbackState.value = PlaybackState.PlayingStopped
        }
    }

    // Whatever the caller passes, only the home branch runs.
    override fun resolveDataOrigin(
        ifHome: () -> Unit,
        ifCategory: () -> Unit,
        ifFixturePage: (fixturePageExtras: FixturePageExtras?) -> Unit
    ) {
        ifHome()
    }

    // Sharing data is always the not-from-category form.
    override fun provideShareData(): CategoryShareData = CategoryShareData.notFromCategory()

    override fun getDispatcherOrigin(): PlaybackDispatchSource.Origin = PlaybackDispatchSource.Origin.HOME

    // Exhaustive over the origins. Pause and the connection bottom sheet disable the tool, while
    // showing controls or info keeps it enabled.
    override fun shouldDisableConnectionSupportTool(reason: ConnectionSupportToolOrigin): Boolean =
        when (reason) {
            ConnectionSupportToolOrigin.PAUSE -> true
            ConnectionSupportToolOrigin.SHOW_CONTROLS -> false
            ConnectionSupportToolOrigin.SHOW_INFO -> false
            ConnectionSupportToolOrigin.CONNECTION_BOTTOM_SHEET -> true
        }

    override fun onConnectionSupportToolBannerClick() {
        toggleConnectionSupportToolVisibility()
    }

    // Runs on the IO dispatcher. The controls state is recomputed only when a raw state already
    // exists, using the isLinear just set by play(tile). Track observation starts only after the
    // metadata loads, and any failure goes to handleThrowable.
    private fun loadPlaybackMetadata(eventId: String) {
        viewModelScope.launch(coroutineDispatcher) {
            runCatching {
                playbackMetadata = getPlaybackMetadataUseCase(eventId)
                playbackControlsState?.let { playbackControlsState ->
                    tvPlaybackControlsState = getTvPlaybackControlsStateUseCase(
                        playbackControlsState = playbackControlsState,
                        liveLabel = tvLiveIndicator.label,
                        isLinear = isLinear
                    )
                }

                // The stream can start playing before these details come: its controls then show them now.
                withContext(mainCoroutineDispatcher) {
                    if (_playbackState.value.let { it is PlaybackState.Playing && it.playbackMetadata == null }) onPlaying()
                }
                // Each successful metadata load starts a new collector of available tracks.
                observeAvailableTracks()
            }.onFailure {
                handleThrowable(it)
            }
        }
    }

    // Used when the viewer confirms on the timeout screen.
    fun restartPlayerTimeoutScheduler() {
        playerPresenter?.startInactivityTimeoutScheduler()
    }

    // Analytics are sent and the screen is hidden before the action runs. Because the screen is
    // already hidden, the onBack call below takes its other branches instead of coming back here.
    // YES resets the visible text to the full 60 seconds and restarts the scheduler, and other
    // interactions only hide the screen.
    fun onTimeoutScreenUserInteraction(userInteraction: InactivityTimeoutScreenUserInteraction) {
        inactivityTimeoutAnalyticsUseCase(userInteraction)
        _inactivityTimeoutScreenState.value = InactivityTimeoutScreenState.InactivityTimeoutScreenHidden
        when (userInteraction) {
            InactivityTimeoutScreenUserInteraction.BACK_CLICK,
            InactivityTimeoutScreenUserInteraction.TIMEOUT -> {
                stopCountDownTimer()
                onBack()
            }
            InactivityTimeoutScreenUserInteraction.YES_CLICK -> {
                _inactivityTimeoutTimerState.value = timerText("60")
                stopCountDownTimer()
                restartPlayerTimeoutScheduler()
            }
            else -> Unit
        }
    }

    // Runs on the IO dispatcher. On failure the error is logged and the overlay state keeps its
    // other fields, with only hasCheckedIfShouldShowWatchFromStart marked true.
    fun checkIfShouldShowWatchFromStart(eventId: String?) {
        viewModelScope.launch(coroutineDispatcher) {
            try {
                val isWatchFromStartVisible = getWatchFromStartOverlayState(eventId)
                _watchFromStartOverlayState.update { isWatchFromStartVisible }
            } catch (exception: Exception) {
                silentLogger(exception)
                _watchFromStartOverlayState.update {
                    it.copy(hasCheckedIfShouldShowWatchFromStart = true)
                }
            }
        }
    }

    // Passes the error to the silent logger without changing any state.
    fun silentLogError(exception: Throwable) {
        silentLogger(exception)
    }

    // True if either flag set by the last play(tile) is set.
    fun isLiveOrLinear(): Boolean =
        isLive || isLinear

    // The lambdas read the live position and duration on each tick. Each emission only triggers
    // refreshPlaybackTimerData, and the emitted value is ignored.
    private fun scheduleRefreshPlaybackTimerData() {
        viewModelScope.launch(mainCoroutineDispatcher) {
            scheduleRefreshPlaybackTimerDataUseCase(
                getCurrentPosition = { currentPlaybackPosition },
                getDuration = { contentDuration }
            ).collect { refreshPlaybackTimerData() }
        }
    }

    // Position and duration are passed positionally to copy, in that order.
    private fun refreshPlaybackTimerData() {
        _playbackTimerDataState.value = _playbackTimerDataState.value.copy(
            currentPlaybackPosition,
            contentDuration
        )
    }

    private fun stopCountDownTimer() {
        countDownTimerJob?.cancel()
    }

    // Counts down from 60 seconds. Each emitted number is put into the translated template and
    // published as the timer text.
    private fun startCountDownTimer() {
        countDownTimerJob = viewModelScope.launch {
            inactivityTimeoutCountDownTimerUseCase(totalTimerInSeconds = 60)
                .collect { _inactivityTimeoutTimerState.value = timerText(it.toString()) }
        }
    }

    // Replaces the placeholder in the translated timer text with the given number, for example
    // "60". It needs inactivityTimeoutModel to be initialised.
    private fun timerText(timer: String) =
        inactivityTimeoutModel.timerText.replace(TIMEOUT_SCREEN_TIMER_PLACEHOLDER, timer)

    // only inactivity timeout on linear is implemented
    private fun shouldStartInactivityScheduler(isLinear: Boolean) {
        // forceStart is used, and the translations are loaded here, only for linear tiles, so the
        // timeout screen works only after a linear tile.
        if (isLinear) {
            playerPresenter?.startInactivityTimeoutScheduler(forceStart = true)
            inactivityTimeoutModel = inactivityTimeoutTranslationsUseCase()
        }
    }

    // Acts on the tile currently playing. One related event is dispatched straight away, several
    // open the settings menu, and none, or no current tile, does nothing.
    private fun startVideoOrShowSubMenu() {
        currentTileProvider.getCurrentPlaybackTile()
            .getOrNull()
            ?.let { currentTile ->
                when (switchEventApi.getSwitchEventTypeByRelatedAmount(currentTile)) {
                    SwitchEventType.SINGLE -> dispatchRelatedTile(currentTile)
                    SwitchEventType.MULTI -> showMobileSubMenu()
                    SwitchEventType.NONE -> doNothing()
                }
            }
    }

    // Analytics for the related tile are sent before dispatch. A missing rail id is sent as an
    // empty string, with origin HOME.
    private fun dispatchRelatedTile(currentTile: Tile) {
        val relatedTile = currentTile.switchWithRelated()
        playerAnalyticsSenderApi.onVideoStarting(relatedTile)
        tilePlaybackDispatcher.dispatch(
            PlaybackDispatchSource.GameTypeButton(
                railId = relatedTile.railId.orEmpty(),
                origin = PlaybackDispatchSource.Origin.HOME
            ),
            tile = relatedTile
        )
    }

    // Exits early when the switch button should not be shown. The label is the related tile's name
    // for one related event, or a generic text for several.
    private fun addOrUpdateGameTypeButton(list: MutableList<PlayerSubMenuItem>, tile: Tile) {
        if (!switchEventApi.shouldBeVisible(tile)) return
        when (switchEventApi.getSwitchEventTypeByRelatedAmount(tile)) {
            SwitchEventType.SINGLE -> {
                val relatedTile = tile.switchWithRelated()
                val text = switchEventNameProviderApi.getFormattedNameForSingleRelatedForTv(relatedTile)
                addOrUpdateGameTypeButtonWithText(list, text)
            }
            SwitchEventType.MULTI -> {
                val text = switchEventNameProviderApi.getFormattedNameForMultipleRelatedForTv()
                addOrUpdateGameTypeButtonWithText(list, text)
            }
            SwitchEventType.NONE -> doNothing()
        }
    }

    // Both conditions must hold: the feature is available and DTT is not available.
    private fun shouldShowConnectionSupportButton(): Boolean =
        featureAvailabilityApi.connectionSupportTool is Availability.Available && !dttApi.isDttFeatureAvailable()

    private fun toggleConnectionSupportToolVisibility() {
        connectionSupportToolVisible.value = !connectionSupportToolVisible.value
    }

    // Closes at most one tool per call, the connection support tool before key moments. Returns
    // true when something was closed, so callers treat the key as handled.
    fun hideSubMenuToolsVisibility(): Boolean =
        if (connectionSupportToolVisible.value) {
            connectionSupportToolVisible.value = false
            true
        } else if (keyMomentsVisibleState.value) {
            _keyMomentsVisibleState.value = false
            true
        } else false

    // ToggleSettingsMenu flips the menu, so this and hideMobileSubMenu must alternate. Here the
    // pause-ad flag is set and the controls are hidden.
    private fun showMobileSubMenu() {
        tvPlaybackControlsState = tvPlaybackControlsState?.copy(isPauseAdVisible = true)
        hideControls()
        playerPresenter?.publishPlayerControlEvent(PlayerControlEvent.ToggleSettingsMenu)
    }

    // Reverses showMobileSubMenu: the pause-ad flag is cleared, the controls come back with
    // auto-hide, and the menu is toggled closed.
    private fun hideMobileSubMenu() {
        tvPlaybackControlsState = tvPlaybackControlsState?.copy(isPauseAdVisible = false)
        showControlsWithAutoHide()
        playerPresenter?.publishPlayerControlEvent(PlayerControlEvent.ToggleSettingsMenu)
    }

    // Coroutine cancellation on the JVM is this same exception type, so cancelled work never shows
    // an error. Other failures are mapped on the IO dispatcher to SafeMode or to an Error with the
    // resolved message.
    private fun handleThrowable(throwable: Throwable) {
        if (throwable !is CancellationException) {
            viewModelScope.launch(coroutineDispatcher) {
                getSafeModeStateForErrorUseCase(throwable).let {
                    if (it.safeModeEnabled) {
                        _playbackState.value = PlaybackState.SafeMode
                    } else {
                        _playbackState.value = PlaybackState.Error(it.errorMessage)
                    }
                }
            }
        }
    }

    // Releases the session, listener and analytics client, tells the presenter to close, then
    // closes any open URL before the base cleanup.
    override fun onCleared() {
        mediaSessionApi.releaseSession()
        tvPlayer.clearListener(this)
        convivaAnalytics.destroyClient()
        playerPresenter?.publishPlayerControlEvent(PlayerControlEvent.Close)
        closeUrlUseCase()
        super.onCleared()
    }

    // Ignored while seeking. A Playing state, or the playing flag, gives Playing with hidden
    // controls, and PlayingStopped is kept. Any other state, such as Buffering, Skipping or Error,
    // becomes Paused with hidden controls. The presenter is always told the controls are
    // invisible.
    fun hideControls(playing: Boolean = false) {
        if (_playbackState.value is PlaybackState.Seeking) return
        _playbackState.value = when {
            _playbackState.value is PlaybackState.Playing || playing -> PlaybackState.Playing(null, null)
            _playbackState.value is PlaybackState.PlayingStopped -> _playbackState.value
            else -> PlaybackState.Paused(null, null)
        }
        playerPresenter?.publishPlayerControlEvent(PlayerControlEvent.ControlsInvisible)
    }


    // Clears the key-blocking flag first. During seeking or skipping it only cancels the pending
    // auto-hide, so the controls stay up, and after PlayingStopped it does nothing. Otherwise
    // Playing keeps playing with metadata, every other state becomes Paused with metadata, and a
    // new hide timer starts.
    fun showControlsWithAutoHide() {
        shouldBlockNonFunctionKeyEventTillSidePanelTimeout = false
        if (_playbackState.value is PlaybackState.Seeking ||
            _playbackState.value is PlaybackState.Skipping
        ) {
            autoHideControlsJob?.cancel()
            return
        }
        if (playbackState.value is PlaybackState.PlayingStopped) return
        _playbackState.value = if (_playbackState.value is PlaybackState.Playing) {
            PlaybackState.Playing(playbackMetadata, tvPlaybackControlsState)
        } else {
            PlaybackState.Paused(playbackMetadata, tvPlaybackControlsState)
        }
        playerPresenter?.publishPlayerControlEvent(PlayerControlEvent.ControlsVisible)
        hideControlsAfterADelay()
    }

    // Forwards the jump-to-live request to the presenter.
    fun jumpToLive() {
        playerPresenter?.publishPlayerControlEvent(PlayerControlEvent.JumpLive)
    }

    // The delay runs on the IO dispatcher with the current hideControlsTimeoutMs, for example 5000
    // ms. Cancelling the previous job means each show restarts the full delay.
    fun hideControlsAfterADelay() {
        autoHideControlsJob?.cancel()
        autoHideControlsJob = viewModelScope.launch(coroutineDispatcher) {
            delay(hideControlsTimeoutMs)
            // Controls are hidden by clearing metadata. A Playing state stays Playing, a Paused
            // state stays Paused, and every other state is kept as it is.
            _playbackState.update { state ->
                when (state) {
                    is PlaybackState.Playing -> {
                        PlaybackState.Playing(null, null)
                    }
                    is PlaybackState.Paused -> {
                        PlaybackState.Paused(null, null)
                    }
                    else -> {
                        state
                    }
                }
            }
            // The presenter event is sent from the main dispatcher because this job runs on the IO
            // dispatcher.
            withContext(mainCoroutineDispatcher) {
                playerPresenter?.publishPlayerControlEvent(PlayerControlEvent.ControlsInvisible)
            }
        }
    }

    // Pressing play during a seek stops the seek loop and shows the controls at the current
    // position. Resume is sent in every case.
    fun onPlay() {
        if (_playbackState.value is PlaybackState.Seeking) {
            currentPlayerJob?.cancel()
            _playbackState.value = PlaybackState.Playing(playbackMetadata, tvPlaybackControlsState)
        }
        playerPresenter?.publishPlayerControlEvent(PlayerControlEvent.Resume)
    }

    // If tvPlaybackControlsState is missing, or says linear, the key only shows the controls. The
    // Pause event is sent only for a known non-linear state.
    fun onPause() {
        if (tvPlaybackControlsState?.isLinear != false) {
            showControlsWithAutoHide()
        } else {
            playerPresenter?.publishPlayerControlEvent(PlayerControlEvent.Pause)
        }
    }

    // The first OK press closes an open tool. Only when no tool was open does it act as play or
    // pause.
    fun onRemoteOkClicked(content: ControlsContent): Boolean {
        if (!hideSubMenuToolsVisibility()) return onRemoteMediaPlayPauseClicked(content)
        return true
    }

    // The content argument is not read. The result says whether a tool was closed.
    fun onNonFunctionKeyEventOverSidePanel(content: ControlsContent): Boolean {
        return hideSubMenuToolsVisibility()
    }

    // PAUSED resumes and PLAYING pauses, while any other content is ignored. The key is reported
    // as handled either way.
    fun onRemoteMediaPlayPauseClicked(content: ControlsContent): Boolean {
        when (content) {
            ControlsContent.PAUSED -> {
                onPlay()
            }
            ControlsContent.PLAYING -> {
                onPause()
            }
            else -> {}
        }

        return true
    }

    // A single press handles the first item in this order: open URL, open tool, timeout screen,
    // settings menu, side panel, key moments. Only after all of them does it step the playback
    // state.
    fun onBack() {
        if (closeUrlUseCase()) return
        if (hideSubMenuToolsVisibility()) return
        // On the timeout screen, onTimeoutScreenUserInteraction calls onBack again with the screen
        // already hidden. The inner call sets the state, and this branch reads it back unchanged.
        _playbackState.value = if (_inactivityTimeoutScreenState.value is InactivityTimeoutScreenState.InactivityTimeoutScreenVisible) {
            onTimeoutScreenUserInteraction(InactivityTimeoutScreenUserInteraction.BACK_CLICK)
            _playbackState.value
        } else if (playerPresenter?.isSettingsMenuVisible() == true) {
            hideMobileSubMenu()
            _playbackState.value
        } else if (_sidePanelVisibleState.value) {
            _sidePanelVisibleState.value = false
            _playbackState.value
        } else if (_keyMomentsVisibleState.value) {
            _keyMomentsVisibleState.value = false
            _playbackState.value
        } else {
            // Controls that are shown are hidden first, and a second press on hidden controls
            // stops playback. Skipping or seeking returns to Playing with controls, and the
            // running seek loop then finds no Seeking state and its steps do nothing. Buffering
            // stops, and any other state is kept.
            when {
                _playbackState.value is PlaybackState.Playing -> when {
                    _playbackState.value.playbackMetadata != null -> PlaybackState.Playing(null, null)
                    else -> PlaybackState.PlayingStopped
                }
                _playbackState.value is PlaybackState.Paused -> when {
                    _playbackState.value.playbackMetadata != null -> PlaybackState.Paused(null, null)
                    else -> PlaybackState.PlayingStopped
                }
                _playbackState.value is PlaybackState.Skipping || playbackState.value is PlaybackState.Seeking -> PlaybackState.Playing(
                    playbackMetadata, tvPlaybackControlsState
                )
                _playbackState.value is PlaybackState.Buffering -> PlaybackState.PlayingStopped
                else -> _playbackState.value
            }
        }
    }

    // Skips forward only when the step stays inside the content.
    fun onSkipForward() {
        if (canSkipForward()) {
            onSkip(Direction.FORWARD)
        }
    }

    // Example: position 50 000 ms and duration 55 000 ms give 60 000, which is not below 55 000,
    // so no skip happens. With no presenter, the duration floor of 10 ms blocks skipping forward.
    private fun canSkipForward(): Boolean {
        val positionTenSecondsLater = currentPlaybackPosition + TimeUnit.SECONDS.toMillis(10)
        return positionTenSecondsLater < contentDuration
    }

    // Skips backward only when at least ten seconds have already played.
    fun onSkipBackward() {
        if (canSkipBackward()) {
            onSkip(Direction.BACKWARD)
        }
    }

    // Blocks non-function keys only if the panel was open when closed, and the flag is cleared 200
    // ms later on the IO dispatcher.
    fun closeSelectorSidePanel() {
        shouldBlockNonFunctionKeyEventTillSidePanelTimeout = _sidePanelVisibleState.value
        _sidePanelVisibleState.value = false
        viewModelScope.launch(coroutineDispatcher) {
            delay(SIDE_PANEL_CLOSE_TIMEOUT)
            shouldBlockNonFunctionKeyEventTillSidePanelTimeout = false
        }
    }

    // The result must be strictly positive. Example: 10 000 ms gives 0, which fails, and 8 000 ms
    // gives -2 000, which also fails.
    private fun canSkipBackward(): Boolean {
        val positionTenSecondsEarlier = currentPlaybackPosition - TimeUnit.SECONDS.toMillis(10)
        return positionTenSecondsEarlier > 0
    }

    // Reads showPosition from the raw controls state and gives false before any state arrives.
    // Accelerating seeking is allowed only when this is true.
    fun canSkip(): Boolean {
        return playbackControlsState?.showPosition ?: false
    }

    /** Check whether direction of skipping has changed. If it did, reset seconds amount to 10 */
    fun onSkip(direction: Direction) {
        // Same direction adds 10 seconds up to 999. A new state, or a change of direction, starts
        // again at 10. Example: at 990 the next press makes 1000, which fails the 999 cap, so the
        // state stays at 990.
        _playbackState.value = when (
            (_playbackState.value as? PlaybackState.Skipping)?.direction == direction
        ) {
            false -> PlaybackState.Skipping(direction, 10, playbackMetadata, tvPlaybackControlsState)
            true -> (_playbackState.value as PlaybackState.Skipping).run {
                PlaybackState.Skipping(direction, seconds + 10, playbackMetadata, tvPlaybackControlsState)
                    .takeIf {
                        it.seconds <= 999
                    } ?: _playbackState.value
            }
        }
    }

    // Debounces skipping. Each press cancels the previous job, so presses within 500 ms add up in
    // Skipping and one seek runs 500 ms after the last press. Position and duration are taken when
    // the call is made.
    fun doSkipDelayed(currentPosition: Long, contentDuration: Long) {
        currentPlayerJob?.cancel()
        currentPlayerJob = viewModelScope.launch(mainCoroutineDispatcher) {
            delay(SKIP_COLLECTING_TIME)
            if (playbackState.value is PlaybackState.Skipping) doSkip(currentPosition, contentDuration)
        }
    }

    // Ordinary player errors show the error message. Tiering limit errors get their own state with
    // the message view type.
    fun handlePlayerErrorAction(errorMessage: ErrorMessage) {
        when (val playerErrorType = getPlayerErrorTypeUseCase(errorMessage)) {
            is PlayerErrorType.PlayerError -> {
                _playbackState.value = PlaybackState.Error(errorMessage)
            }
            is PlayerErrorType.TieringLimitError -> {
                _playbackState.value = PlaybackState.TieringLimitErrorPlaybackState(playerErrorType.messageViewType)
            }
        }
    }

    // The cast holds because the only caller checks for Skipping on the main dispatcher just
    // before calling. The use case seeks through seek(), and then playback shows as Playing with
    // controls.
    private fun doSkip(currentPosition: Long, contentDuration: Long) {
        val state = _playbackState.value as PlaybackState.Skipping
        doSkipUseCase(
            currentContentDuration = contentDuration,
            currentPlaybackPosition = currentPosition,
            skipToSeconds = state.seconds,
            direction = state.direction,
            actionContinuation = { seek(it) }
        )
        _playbackState.value = PlaybackState.Playing(playbackMetadata, tvPlaybackControlsState)
    }

    // Position comes from the caller but is only used as the starting position of the Seeking
    // state.
    fun onAcceleratingSeekForward(currentPosition: Long) {
        onAcceleratingSeek(Direction.FORWARD, currentPosition)
    }

    fun onAcceleratingSeekBackward(currentPosition: Long) {
        onAcceleratingSeek(Direction.BACKWARD, currentPosition)
    }

    // Releasing the key stops the loop and shows Playing with controls. The player keeps the last
    // position sought.
    fun onAcceleratingSeekReleased() {
        currentPlayerJob?.cancel()
        _playbackState.value = PlaybackState.Playing(playbackMetadata, tvPlaybackControlsState)
    }

    // Does nothing unless canSkip is true. The Seeking state is set inside the launched job, so it
    // appears only once the job runs on the main dispatcher. Each tick waits 75 ms and then steps
    // using the live position and duration.
    private fun onAcceleratingSeek(direction: Direction, position: Long) {
        if (!canSkip()) return
        currentPlayerJob?.cancel()
        currentPlayerJob = viewModelScope.launch(mainCoroutineDispatcher) {
            _playbackState.value = PlaybackState.Seeking(
                direction = direction,
                seekingPlaybackMetadata = playbackMetadata,
                speed = SEEK_BASE_SPEED,
                positionMs = position,
                isAccelerating = true,
                seekingPlaybackControlState = tvPlaybackControlsState
            )

            while (isActive) {
                delay(75.milliseconds)
                doAcceleratingSeek(currentPlaybackPosition, contentDuration)
            }
        }
    }

    // Unlike the accelerating loop, this one steps first and waits afterwards, giving about 13
    // steps per second with a 75 ms delay.
    fun onRegularSeeking() {
        currentPlayerJob?.cancel()
        currentPlayerJob = viewModelScope.launch(mainCoroutineDispatcher) {
            while (isActive) {
                doRegularSeek(currentPlaybackPosition, contentDuration)
                delay(75.milliseconds)
            }
        }
    }

    // Does nothing unless the state is Seeking. A duration of 10 or less, which is also
    // contentDuration's floor when the duration is unknown, switches to Skipping instead of
    // seeking. The timer data is refreshed after each step.
    private fun doRegularSeek(currentPosition: Long, contentDuration: Long) {
        (_playbackState.value as? PlaybackState.Seeking)?.let { state ->
            when {
                contentDuration <= 10 -> {
                    onSkip(state.direction)
                }
                else -> doRegularSeekUseCase(
                    currentContentDuration = contentDuration,
                    currentPlaybackPosition = currentPosition,
                    direction = state.direction,
                    speed = state.speed,
                    seekTo = { seek(it) },
                    onEndContinuation = { _playbackState.value = PlaybackState.Playing(playbackMetadata, tvPlaybackControlsState) })
            }
            refreshPlaybackTimerData()
        }
    }

    // Works like doRegularSeek, but the use case can also pick a new speed, direction and
    // position. These are written back as a Seeking state that stays accelerating.
    private fun doAcceleratingSeek(currentPosition: Long, contentDuration: Long) {
        (_playbackState.value as? PlaybackState.Seeking)?.let { state ->
            when {
                contentDuration <= 10 -> {
                    onSkip(state.direction)
                }
                else -> {
                    doAcceleratingSeekUseCase(
                        currentContentDuration = contentDuration,
                        currentPlaybackPosition = currentPosition,
                        direction = state.direction,
                        speed = state.speed,
                        seekTo = { seek(it) },
                        onEndContinuation = { _playbackState.value = PlaybackState.Playing(playbackMetadata, tvPlaybackControlsState) },
                        newSpeedAndDirectionContinuation = { newPosition, newDirection, newSpeed ->
                            _playbackState.value = PlaybackState.Seeking(
                                direction = newDirection,
                                seekingPlaybackMetadata = playbackMetadata,
                                speed = newSpeed,
                                positionMs = newPosition,
                                isAccelerating = true,
                                seekingPlaybackControlState = tvPlaybackControlsState
                            )
                        }
                    )
                    refreshPlaybackTimerData()
                }
            }
        }
    }

    // The time bar moves before the presenter seeks, so the displayed position changes at once.
    // Any seek also closes the key moments panel.
    fun seek(position: Long) {
        tvTimeBar.setPosition(position)
        playerPresenter?.publishPlayerControlEvent(PlayerControlEvent.SeekTo(position))
        if (keyMomentsVisibleState.value) _keyMomentsVisibleState.value = false
    }

    // The dialog is dismissed before the switch event is sent.
    fun onSwitchToDttClicked() {
        onSwitchToDttDismissed()
        playerPresenter?.publishPlayerControlEvent(PlayerControlEvent.SwitchToDtt)
    }

    // Returns the popup data from the portability service as it is.
    fun getPortabilityPopUpUiData(): DaznPortabilityData {
        return portabilityService.popUpData
    }

    fun hidePortabilityPopUp() {
        _showPortabilityPopup.value = false
    }

    // Runs on the IO dispatcher, and collectLatest drops unfinished work when a newer track result
    // arrives. When the selector should show, the MTA entry is added and a selector is built whose
    // caption and audio lists are null unless their flags are set. Otherwise the MTA entry is
    // removed and the selector state is left as it was.
    private fun observeAvailableTracks() {
        viewModelScope.launch(coroutineDispatcher) {
            availableTracksUseCase().collectLatest { selectionResults ->
                selectionResults.takeIf { it.showTrackSelector }
                    ?.let { selections ->
                        val clickablePlayerSubMenuItem = PlayerSubMenuItem(
                            text = translatedStringsResourceApi.getString(TranslatedStringsKeys.sd_Subtitles_Header_Button),
                            type = PlayerSubMenuItem.MenuItemType.MTA
                        )
                        clickableSubMenuItems.update { menuItems ->
                            menuItems.toMutableList().apply { addItemIfNotPresent(clickablePlayerSubMenuItem) }
                        }
                        val tracksTranslations = tracksSelectorTranslationsUseCase(selections.showAudioTracks, selections.showCaptionTracks)
                        val tracksSelector = TracksSelector(
                            tracksTranslations.label, true, tracksTranslations.audioTranslation, tracksTranslations.subtitlesTranslation,
                            tracksSelectorMapperUseCase.convertClosedCaptionsToSubtitlesItems(selections.closedCaptionTracks, ::onClosedCaptionSelected).takeIf { selections.showCaptionTracks },
                            tracksSelectorMapperUseCase.convertAudioTracksToAudioItems(selections.audioTracks, ::onAudioTrackSelected).takeIf { selections.showAudioTracks }
                        )
                        _tracksSelectorState.value = tracksSelector
                    } ?: clickableSubMenuItems.update {
                    it.toMutableList().apply { removeIf { it.type == PlayerSubMenuItem.MenuItemType.MTA } }
                }
            }
        }
    }

    // Each emission replaces the stored key moments and may add the fight-card entry. Empty
    // results do not remove it.
    private fun observeKeyMoments() {
        viewModelScope.launch(coroutineDispatcher) {
            getPlayerKeyMomentsUseCase().collectLatest { updatedKeyMoments ->
                _keyMoments.update { updatedKeyMoments }
                updateSubMenuIfFightsExist(updatedKeyMoments)
            }
        }
    }

    // The selection is sent with the PLAYER origin and the side panel closes.
    fun onAudioTrackSelected(audioTrack: AudioTrack) {
        tracksSelectorUseCase(TrackSelectionResult.SelectedAudio(TrackSelectorOrigin.PLAYER, audioTrack))
        _sidePanelVisibleState.value = false
    }

    // Same flow as for audio, but for a closed-caption track.
    fun onClosedCaptionSelected(closedCaptionTrack: ClosedCaptionTrack) {
        tracksSelectorUseCase(TrackSelectionResult.SelectedClosedCaption(TrackSelectorOrigin.PLAYER, closedCaptionTrack))
        _sidePanelVisibleState.value = false
    }

    // Listener fast-forward uses the same path as the remote, at regular speed.
    override fun onFastForward() {
        doRegularSeekDelayed(Direction.FORWARD)
    }

    override fun onRewind() {
        doRegularSeekDelayed(Direction.BACKWARD)
    }

    // When tvPlaybackControlsState asks for hidden controls, the state is Playing without
    // metadata. Otherwise the current metadata is attached, and if it is still null the controls
    // stay hidden until loadPlaybackMetadata calls this again.
    override fun onPlaying() {
        if (tvPlaybackControlsState?.hideControls == true) {
            hideControls(playing = true)
        } else {
            _playbackState.value = PlaybackState.Playing(playbackMetadata, tvPlaybackControlsState)
        }
    }

    // Same rule as onPlaying, but the result is Paused.
    override fun onPaused() {
        if (tvPlaybackControlsState?.hideControls == true) {
            hideControls()
        } else {
            _playbackState.value = PlaybackState.Paused(playbackMetadata, tvPlaybackControlsState)
        }
    }

    // While seeking, buffering is not shown, so the seek display stays on screen.
    override fun onBuffering() {
        if (_playbackState.value is PlaybackState.Seeking) return
        _playbackState.value = PlaybackState.Buffering
    }

    // Preparing media uses the same rule as buffering.
    override fun onPreparingMedia() {
        if (_playbackState.value is PlaybackState.Seeking) return
        _playbackState.value = PlaybackState.Buffering
    }

    // Fixed answers for the TV form factor. No player configuration support is claimed, and
    // playback is always closed and released when it ends, whatever state is passed.
    override fun isTablet(): Boolean = false

    override fun isTV(): Boolean = true

    override fun isLandscape(): Boolean = false

    override fun shouldCloseVideoPlayback(playbackState: com.beltera.playback.api.exoplayer.PlaybackState): Boolean = true

    override fun shouldReleasePlayerAfterPlaybackEnded(): Boolean = true

    // Stores the presenter so control events can be sent. It is only called by the player side.
    override fun onPresenterReady(presenter: PlayerContract.Presenter) {
        this.playerPresenter = presenter
    }

    // onBack runs while the presenter is still attached, so its settings-menu check and
    // hideMobileSubMenu can still reach it.
    override fun onPresenterDetached() {
        onBack()
        playerPresenter = null
    }

    override fun isPlayerConfigSupported() = false

    // Gives false when no presenter is attached.
    override fun canPerformFastForward(): Boolean = playerPresenter?.canPerformFastForward()
        ?: false

    // A missing or negative position becomes 0. Example: -500 becomes 0.
    val currentPlaybackPosition: Long
        get() = (playerPresenter?.currentPlaybackPositionMs).coerceAtLeastNotNull(other = 0)

    // A missing duration, or any value below 10, becomes 10. Example: 3 becomes 10. That is why
    // the seek steps treat a duration of 10 or less as unknown.
    val contentDuration: Long
        get() = (playerPresenter?.contentDuration).coerceAtLeastNotNull(other = 10)

    // Raises a value to at least other, or returns other when the value is null.
    private fun Long?.coerceAtLeastNotNull(other: Long) = this?.coerceAtLeast(other) ?: other

    // Reports the current hide delay, which is 5000 ms unless raised by setControlsHideTimeout.
    override val controlsHideTimeoutMs: Long get() =
        hideControlsTimeoutMs

    // Exposes the injected TV time bar as the player's time bar.
    override val timeBar: TimeBar get() = tvTimeBar

    override fun isPlayerSettingsMenuTitleVisible(): Boolean = false

    override fun showWithAutoHide() = showControlsWithAutoHide()

    // Uses metadata as the visibility flag: null shows the controls, and anything else hides them.
    override fun toggleVisibility() =
        if (playbackState.value.playbackMetadata == null) showControlsWithAutoHide() else hideControls()

    // True exactly when the current state carries metadata.
    override val controlsVisibility: Boolean get() = playbackState.value.playbackMetadata != null

    // Only values above 5000 ms are accepted. Example: 3000 is ignored and 8000 becomes the new
    // delay.
    override fun setControlsHideTimeout(timeoutMs: Long) {
        if (timeoutMs > 5000) hideControlsTimeoutMs = timeoutMs
    }

    // Needs inactivityTimeoutModel, which is set only after a linear tile plays. The countdown
    // starts as soon as the screen is shown.
    override fun showInactivityTimeoutScreen() {
        _inactivityTimeoutScreenState.value = InactivityTimeoutScreenState.InactivityTimeoutScreenVisible(inactivityTimeoutModel)
        startCountDownTimer()
    }

    // The raw state is stored at once, while the TV state is computed later on the IO dispatcher
    // using the isLinear of the last tile played.
    override fun setupControlsState(state: PlaybackControlsState) {
        playbackControlsState = state
        viewModelScope.launch(coroutineDispatcher) {
            tvPlaybackControlsState = getTvPlaybackControlsStateUseCase(
                playbackControlsState = state,
                liveLabel = tvLiveIndicator.label,
                isLinear = isLinear
            )
        }
    }

    // Forwards the end of the pre-roll to the presenter as a control event.
    override fun onPreRollEnded() {
        playerPresenter?.publishPlayerControlEvent(PlayerControlEvent.PreRollEnded)
    }

    // The controls are hidden when a pause ad appears. They are not shown again when it
    // disappears.
    override fun onPauseAdVisibilityChanged(isVisible: Boolean) {
        tvPlaybackControlsState = tvPlaybackControlsState?.copy(isPauseAdVisible = isVisible)
        if (isVisible) hideControls()
    }

    // Every emission of workResult closes playback, whatever its value.
    private fun observeRealTimeSignOutEvent() {
        viewModelScope.launch {
            accessTokenResultApi.workResult.collect {
                closePlayback()
            }
        }
    }

    // Returns null when no presenter is attached.
    fun setEpgMode(): Unit? = playerPresenter?.setPlayerMode(PlayerViewMode.EPG_SCREEN)

    // Clears the started flag and closes through the presenter with the CLOSE_BUTTON origin. This
    // path does not touch _playbackState directly.
    fun closePlayback() {
        _playbackStarted.value = false
        playerPresenter?.closePlayback(ClosePlaybackOrigin.CLOSE_BUTTON)
    }

    // The visible state carries the translated model used for the timeout screen's texts.
    sealed class InactivityTimeoutScreenState {
        object InactivityTimeoutScreenHidden : InactivityTimeoutScreenState()
        data class InactivityTimeoutScreenVisible(val inactivityTimeoutModel: InactivityTimeoutModel) : InactivityTimeoutScreenState()
    }

    // The side-panel block lasts 200 ms, the placeholder is what timerText replaces, seeking
    // starts at X1, and skip presses are gathered for 500 ms.
    companion object {
        private const val SIDE_PANEL_CLOSE_TIMEOUT = 200L
        private const val TIMEOUT_SCREEN_TIMER_PLACEHOLDER = "%{timer}"
        private val SEEK_BASE_SPEED = SeekSpeed.X1
        private val SKIP_COLLECTING_TIME = 500.milliseconds
    }
}
