/*
 * Collects analytics events for one active session, stamps them with the current time and batches
 * them into heartbeats sent through the dispatcher. createSession must run first, and report
 * ignores events while no session exists. A heartbeat is sent when the queue reaches the
 * configured maximum, on each timer tick, and at endSession. report updates the current states and
 * counters, and each new pending heartbeat copies them into its initial state. The pending
 * heartbeat therefore describes the state at the moment the previous heartbeat left.
 */
package com.beltera.playback.analytics.implementation.reporter

import com.beltera.datetime.api.DateTimeApi
import com.beltera.extensions.doNothing
import com.beltera.playback.analytics.api.AssetMetadata
import com.beltera.playback.analytics.api.Event
import com.beltera.playback.analytics.api.TotalRekallReporter
import com.beltera.playback.analytics.api.exception.SessionCreationException
import com.beltera.playback.analytics.api.exception.SessionCreationException.Type.INVALID_ASSET_ID
import com.beltera.playback.analytics.api.exception.SessionCreationException.Type.INVALID_VIEWER_ID
import com.beltera.playback.analytics.api.exception.SessionCreationException.Type.SESSION_ALREADY_EXISTS
import com.beltera.playback.analytics.implementation.config.TotalRekallConfig
import com.beltera.playback.analytics.implementation.dispatcher.DispatcherFactory
import com.beltera.playback.analytics.implementation.hearbeat.Heartbeat
import com.beltera.playback.analytics.implementation.hearbeat.HeartbeatInitialState
import com.beltera.playback.analytics.implementation.hearbeat.HeartbeatMetadata
import com.beltera.playback.analytics.implementation.session.SessionGenerator
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.viewextensions.getMillis
import io.reactivex.rxjava3.core.Flowable
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class TotalRekallReporterDefault @Inject constructor(
  dispatcherFactory: DispatcherFactory,
  private val sessionGenerator: SessionGenerator,
  private val dateTimeApi: DateTimeApi,
  private val scheduler: ApplicationScheduler,
  private val totalRekallConfig: TotalRekallConfig,
) : TotalRekallReporter {

  /**
   * Built on first use, at the first dispatch.
   */
  private val dispatcher by lazy { dispatcherFactory.create() }
  /**
   * Events reported since the last dispatch; each dispatch copies them into the outgoing heartbeat
   * and then empties the list.
   */
  private val queuedEvents = Collections.synchronizedList(mutableListOf<Event>())

  /**
   * Pending heartbeat with no events yet; it stays null until the first createSession, so
   * dispatchHeartbeat does nothing before then.
   */
  private var nextHeartbeat: Heartbeat? = null
  /**
   * Becomes guaranteed once a Session event is reported, and returns to the default after each
   * dispatch.
   */
  private var nextHeartbeatMetadata: HeartbeatMetadata = HeartbeatMetadata()

  private var activeSession: Event.Session? = null
  /**
   * Starts at -1 so the pre-increment in createNextHeartbeat gives the first heartbeat index 0.
   */
  private var heartbeatIndex = -1
  /**
   * Cumulative for the whole session, not per heartbeat; only endSession resets them.
   */
  private var eventCounter = 0
  private var bufferingEventCounter = 0
  private var errorEventCounter = 0

  private var currentPlaybackState = Event.PlaybackState.State.UNKNOWN
  private var currentPlaybackControl = Event.PlaybackControl.State.UNKNOWN
  private var currentHeuristicState = Event.HeuristicState.State.UNKNOWN

  /**
   * Returns an empty string while no session is active.
   */
  override fun getActiveSessionId(): String = activeSession?.id ?: ""

  override fun isSessionCreated(): Boolean = activeSession != null

  /**
   * Checks run in order, so a second call throws SESSION_ALREADY_EXISTS even when the new metadata
   * is also blank.
   */
  override fun createSession(assetMetadata: AssetMetadata): String {
    if (isSessionCreated()) {
      throw SessionCreationException(SESSION_ALREADY_EXISTS)
    }
    if (assetMetadata.assetId.isBlank()) {
      throw SessionCreationException(INVALID_ASSET_ID)
    }
    if (assetMetadata.viewerId.isBlank()) {
      throw SessionCreationException(INVALID_VIEWER_ID)
    }

    val sessionId = sessionGenerator.createSessionId(assetMetadata.viewerId, assetMetadata.assetId)
    activeSession = Event.Session(
      id = sessionId,
      assetId = assetMetadata.assetId,
      assetType = assetMetadata.assetType,
      playerId = totalRekallConfig.getPlayerId(),
      playerVersion = totalRekallConfig.getPlayerVersion(),
      customMetadata = assetMetadata.customMetadata,
    )

    // States are reset before the first heartbeat is built, so heartbeat 0 starts from UNKNOWN
    // states.
    currentPlaybackState = Event.PlaybackState.State.UNKNOWN
    currentPlaybackControl = Event.PlaybackControl.State.UNKNOWN
    currentHeuristicState = Event.HeuristicState.State.UNKNOWN
    nextHeartbeat = createNextHeartbeat()
    nextHeartbeatMetadata = createNextHeartbeatMetadata()

    // The session event is the first event queued, which marks heartbeat 0 as guaranteed and makes
    // numEvents 1.
    activeSession?.let {
      report(it)
    }

    scheduleHeartbeatDispatch()
    return sessionId
  }

  override fun report(event: Event) {
    // Events outside a session are dropped without being timestamped or counted.
    if (activeSession == null) return
    // Used as an expression so the compiler requires every event type to be handled
    when (event) {
      is Event.Session -> {
        // Applies to the pending heartbeat, which is the one that will carry this event.
        nextHeartbeatMetadata = HeartbeatMetadata(true)
      }
      is Event.PlaybackControl -> {
        currentPlaybackControl = event.state
      }
      is Event.HeuristicState -> {
        currentHeuristicState = event.state
      }
      is Event.PlaybackState -> {
        currentPlaybackState = event.state
        // Every BUFFERING event counts, even when the state was already BUFFERING.
        if (event.state == Event.PlaybackState.State.BUFFERING) {
          bufferingEventCounter += 1
        } else doNothing()
      }
      is Event.Error -> {
        errorEventCounter += 1
      }
      is Event.PlaybackVariant,
      is Event.CdnRotation,
      is Event.LivePreRollEvent,
      is Event.HttpRequestState,
      is Event.PlaybackMetrics, -> {
        doNothing()
      }
    }.let {}

    // Overwrites the caller's timestamp on the event object itself with the reporter's clock.
    event.timestamp = dateTimeApi.getCurrentDateTime().getMillis()
    eventCounter += 1
    queuedEvents.add(event)

    // With a maximum of 50, the 50th queued event is sent at once; the periodic timer keeps its
    // own schedule.
    if (queuedEvents.size >= totalRekallConfig.getMaxNumEventsPerHeartbeat()) {
      dispatchHeartbeat()
    }
  }

  override fun endSession() {
    if (activeSession == null) return
    // The timer is stopped first so no tick can dispatch after the session ends.
    disposeHeartbeatDispatch()

    // The final heartbeat is sent only if events remain; timer ticks, by contrast, send even empty
    // heartbeats.
    if (queuedEvents.size > 0) {
      dispatchHeartbeat()
    }

    // nextHeartbeat is left holding the old session, but createSession replaces it before any new
    // dispatch.
    heartbeatIndex = -1
    eventCounter = 0
    bufferingEventCounter = 0
    errorEventCounter = 0
    activeSession = null
  }

  private fun scheduleHeartbeatDispatch() {
    // Used as both the initial delay and the period, so 30000 gives ticks at 30 s, 60 s and so on.
    val heartbeatInterval = totalRekallConfig.getHeartbeatIntervalMs().toLong()
    val flowable = Flowable.interval(
      heartbeatInterval,
      heartbeatInterval,
      TimeUnit.MILLISECONDS,
      scheduler.timerScheduler(),
    )
    // Registered with this reporter as the key, which is what disposeFor(this) cancels; errors are
    // ignored.
    scheduler.schedule(
      flowable,
      { dispatchHeartbeat() },
      { doNothing() },
      this,
    )
  }

  private fun disposeHeartbeatDispatch() {
    scheduler.disposeFor(this)
  }

  private fun dispatchHeartbeat() {
    val heartbeat = nextHeartbeat ?: return

    // toList takes a snapshot, so clearing the queue afterwards does not empty the heartbeat being
    // sent.
    val heartbeatForDispatch = heartbeat.copy(
      events = queuedEvents.toList(),
    )
    queuedEvents.clear()

    val dispatchable = dispatcher.dispatch(heartbeatForDispatch, nextHeartbeatMetadata)
    scheduler.scheduleWithoutDispose(dispatchable)

    // The snapshot is taken after this dispatch, so if heartbeat 0 held 3 events with one
    // BUFFERING, heartbeat 1 starts with numEvents 3 and numBufferingEvents 1.
    nextHeartbeat = createNextHeartbeat()
    nextHeartbeatMetadata = createNextHeartbeatMetadata()
  }

  private fun createNextHeartbeat(): Heartbeat {
    val heartbeatInitialState = HeartbeatInitialState(
      timestamp = dateTimeApi.getCurrentDateTime().getMillis(),
      playbackState = currentPlaybackState,
      playbackControl = currentPlaybackControl,
      heuristicState = currentHeuristicState,
      numEvents = eventCounter,
      numBufferingEvents = bufferingEventCounter,
      numErrorEvents = errorEventCounter,
    )
    return Heartbeat(
      sessionId = activeSession!!.id,
      index = ++heartbeatIndex,
      events = emptyList(),
      initialState = heartbeatInitialState,
    )
  }

  private fun createNextHeartbeatMetadata(isGuaranteed: Boolean = false): HeartbeatMetadata {
    return HeartbeatMetadata(isGuaranteed)
  }
}
