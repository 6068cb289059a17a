/*
 * Decides whether a live stream should get a pre-roll ad by counting qualifying watched live
 * events against a configured cap. init must run first: it purges expired watched-event rows, then
 * loads the persisted seen flag and counter into memory. markAsPlayed counts an asset and records
 * it once playback passes the watched threshold, and onPreRollCompleted clears the counter and
 * stamps the reset time. The counter, seen flag and reset time are mirrored to local preferences
 * so they survive restarts.
 */
package com.beltera.player.ads.preroll

import com.beltera.datetime.api.DateTimeApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.player.ads.preroll.verification.PreRollVerifiable
import com.beltera.storage.room.dao.WatchedLiveEventDao
import com.beltera.storage.room.entity.WatchedLiveEvent
import com.beltera.viewextensions.toDateTime
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

class LivePreRollFrequencyCappingService @Inject constructor(
    val livePreRollParametersApi: LivePreRollFeatureVariablesApi,
    private val watchedLiveEventDao: WatchedLiveEventDao,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val preRollAnalyticsApi: PreRollAnalyticsApi,
    private val dateTimeApi: DateTimeApi,
    private val eventTypePreRollVerifiable: PreRollVerifiable
) : LivePreRollFrequencyCappingApi {

    /**
     * In-memory count of qualifying streams since the last pre-roll, written to preferences after
     * every change.
     */
    private var qualifiedStreamsCount = AtomicInteger(0)
    private var anyPreRollAlreadySeen = false

    /**
     * Read once per instance; the value is in minutes and is turned into milliseconds, so "30"
     * gives 1,800,000. A missing or non-numeric value gives 0, which turns off the interval reset.
     */
    val frequencyCapResetInterval: Long by lazy {
        (livePreRollParametersApi.livePreRollFrequencyCapResetIntervalInMinutes?.toLongOrNull()?.toMillis() ?: 0L)
    }

    /**
     * Re-read on each access. An unparsable value gives 0, and any count is at least 0, so
     * shouldPlayPreRoll is then always true.
     */
    val frequencyCap: Int
        get() = livePreRollParametersApi.frequency?.toIntOrNull() ?: 0

    /**
     * In seconds; the default of 120 means two minutes of playback are needed.
     */
    val watchedDuration: Long
        get() = livePreRollParametersApi.livePrerollWatchedDuration?.toLongOrNull()
            ?: DEFAULT_WATCHED_DURATION

    /**
     * If the purge fails, the error is swallowed before doOnComplete runs, so the counter stays 0
     * and the seen flag stays false.
     */
    override fun init(): Completable = removeExpiredEvents()
        .doOnComplete {
            checkIfPreRollAlreadySeenByUserBefore()
            getCounterValue()
        }
        .onErrorComplete()

    override fun markAsPlayed(
        streamSpecification: StreamSpecification,
        playTimeMs: Long
    ): Completable =
        if (eventTypePreRollVerifiable.verify(streamSpecification) && isPreRollAdsAvailable()) {
            // With the default 120 s, any play time under 120,000 ms finishes without counting.
            if (playTimeMs < convertSecondsToTimeMs(watchedDuration)) {
                Completable.complete()
            } else {
                isEventAlreadySaved(streamSpecification.assetId)
                    .flatMapCompletable { eventIsAlreadySaved ->
                        if (eventIsAlreadySaved) {
                            // An already saved event only counts again when playback ends right after the watched duration
                            val minimalTimeForPotentiallySeekToEnd =
                                convertSecondsToTimeMs(watchedDuration)
                            val maximumTimeForPotentiallySeekToEnd =
                                convertSecondsToTimeMs(watchedDuration + 1L)
                            // The inclusive window is 120,000 to 121,000 ms by default, so 120,500
                            // counts the asset again and 125,000 does not.
                            if (playTimeMs.toInt() in minimalTimeForPotentiallySeekToEnd..maximumTimeForPotentiallySeekToEnd) {
                                qualifiedStreamsCount.incrementAndGet()
                                // Preferences are written while the chain is being built, before
                                // the database save completes.
                                saveFrequencyCappingCounterCurrentValue()
                                saveWatchedEventToDatabase(
                                    streamSpecification.assetId,
                                    streamSpecification.expirationDate
                                )
                            } else {
                                Completable.complete()
                            }
                        } else {
                            // This is the first qualifying play of this asset.
                            qualifiedStreamsCount.incrementAndGet()
                            saveFrequencyCappingCounterCurrentValue()
                            saveWatchedEventToDatabase(
                                streamSpecification.assetId,
                                streamSpecification.expirationDate
                            )
                        }
                    }
            }
        } else {
            Completable.complete()
        }

    /**
     * Nothing runs until the Completable is subscribed.
     */
    override fun onPreRollCompleted(): Completable =
        Completable.fromCallable {
            qualifiedStreamsCount.set(0)
            saveFrequencyCappingCounterCurrentValue()
            saveFrequencyCappingLastResetTime()
            if (!anyPreRollAlreadySeen) {
                anyPreRollAlreadySeen = true
                localPreferencesApi.setAnyPreRollAlreadySeenByUserBefore(true)
            }
        }

    /**
     * Checks run in order and stop at the first true one. For example, with a cap of 3, a count of
     * 2, a seen flag of true and the interval not elapsed, the result is false.
     */
    override fun shouldPlayPreRoll() =
        qualifiedStreamsCount.get() >= frequencyCap ||
                anyPreRollAlreadySeen.not() ||
                isFrequencyCapResetIntervalElapsed()

    fun isEventAlreadySaved(eventId: String): Single<Boolean> =
        watchedLiveEventDao.exists(eventId)

    /**
     * Passes the current time formatted the same way as the stored expiration strings.
     */
    fun removeExpiredEvents(): Completable = watchedLiveEventDao.removeExpired(LocalDateTime.now().toTimeString())

    /**
     * A null expiration is replaced by one day after dateTimeApi's current time.
     */
    fun saveWatchedEventToDatabase(
        assetId: String,
        expirationDate: LocalDateTime?
    ): Completable = watchedLiveEventDao.save(WatchedLiveEvent(assetId, expirationDate.orTomorrow().toTimeString()))

    fun saveFrequencyCappingCounterCurrentValue() =
        localPreferencesApi.setCurrentFrequencyCappingCounterValue(qualifiedStreamsCount.get())

    fun checkIfPreRollAlreadySeenByUserBefore() {
        anyPreRollAlreadySeen = localPreferencesApi.getAnyPreRollAlreadySeenByUserBefore()
    }

    fun getCounterValue() {
        qualifiedStreamsCount.set(localPreferencesApi.getCurrentFrequencyCappingCounterValue())
    }

    fun isPreRollAdsAvailable() =
        featureAvailabilityApi.getPreRollAdsAvailability() == Availability.Available

    fun nextDay(): LocalDateTime = dateTimeApi.getCurrentLocalDateTime().plus(1L, ChronoUnit.DAYS)

    fun LocalDateTime?.orTomorrow(): LocalDateTime = this ?: nextDay()

    fun LocalDateTime.toTimeString() = this.toDateTime().toString()

    fun convertSecondsToTimeMs(seconds: Long) = TimeUnit.SECONDS.toMillis(seconds)

    fun saveFrequencyCappingLastResetTime() =
        localPreferencesApi.setPreRollFrequencyCapLastResetTimeMs(dateTimeApi.milliTime())

    fun isFrequencyCapResetIntervalElapsed(): Boolean {
        val lastPreRollResetTime = localPreferencesApi.getPreRollFrequencyCapLastResetTimeMs()
        // The analytics event fires each time this returns true. That can repeat on every
        // shouldPlayPreRoll call until onPreRollCompleted stamps a new reset time.
        return if (shouldResetFrequencyCapInterval(lastPreRollResetTime)) {
            preRollAnalyticsApi.onFrequencyCapReset(getViewerId(), getCurrentTime())
            true
        } else {
            false
        }
    }

    fun shouldResetFrequencyCapInterval(lastPreRollResetTime: Long) =
        frequencyCapResetInterval > 0 && isTimeSinceLastResetGreaterThenInterval(lastPreRollResetTime)

    /**
     * Strictly greater: with a 1,800,000 ms interval and a last reset at 0, a time of 1,800,000 is
     * not yet elapsed but 1,800,001 is.
     */
    fun isTimeSinceLastResetGreaterThenInterval(lastPreRollResetTime: Long) =
        dateTimeApi.milliTime() > (lastPreRollResetTime + frequencyCapResetInterval)

    fun Long.toMillis() = TimeUnit.MINUTES.toMillis(this)

    /**
     * Falls back to an empty string when there is no stored profile.
     */
    fun getViewerId() = localPreferencesApi.getUserProfile()?.viewerId ?: ""

    fun getCurrentTime(): String =
        dateTimeApi.getCurrentDateTime().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))

    companion object {
        private const val DEFAULT_WATCHED_DURATION = 120L
    }
}
