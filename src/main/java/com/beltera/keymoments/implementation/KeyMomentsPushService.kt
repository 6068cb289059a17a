/*
 * Holds playback state used by key-moment deep links and turns push-notification action URIs into
 * PushNotificationData. The setters store the deep-linked key moment id and the playing event id;
 * getKeyMomentDeeplinkTimestamp, filterManifests and isEventCurrentlyPlaying read them later.
 * Key-moment lists pass through a BehaviorProcessor, so each subscriber gets the latest list and
 * every later one. Action URIs flow through getActionDeepLinkType, getEntityId and
 * getAlertsCategory. setDefaultAlerts reuses that parsing and schedules a follow update through
 * FollowApi.
 */
package com.beltera.keymoments.implementation

import android.net.Uri
import com.beltera.analytics.api.newrelic.NewRelicApi
import com.beltera.deeplink.model.AlertsCategory
import com.beltera.deeplink.model.DeepLinkParameter
import com.beltera.deeplink.model.DeepLinkType
import com.beltera.error.api.model.DAZNError
import com.beltera.follow.api.FollowApi
import com.beltera.follow.api.model.Followable
import com.beltera.keymoments.api.KeyMomentsPushApi
import com.beltera.keymoments.api.model.KeyMoment
import com.beltera.keymoments.implementation.model.ActionDeepLinkType
import com.beltera.keymoments.implementation.model.PushNotificationData
import com.beltera.playback.api.model.PlaybackDetails
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileType
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.BehaviorProcessor
import javax.inject.Inject
import javax.inject.Provider

class KeyMomentsPushService @Inject constructor(
    val scheduler: ApplicationScheduler,
    val followApiProvider: Provider<FollowApi>,
    val newRelicApi: NewRelicApi
) : KeyMomentsPushApi {
    var currentEventId: String? = null
    var deepLinkKeyMomentId: String? = null
    /**
     * Created empty, so nothing is emitted until setCurrentKeyMoments is first called with a
     * non-null list.
     */
    val currentEventKeyMoments: BehaviorProcessor<List<KeyMoment>> = BehaviorProcessor.create()

    override fun setKeyMomentId(keyMomentId: String?) {
        deepLinkKeyMomentId = keyMomentId
    }

    override fun setPlayingEventId(eventId: String?) {
        currentEventId = eventId
    }

    fun getPlayingEventId(): String? = currentEventId

    override fun setCurrentKeyMoments(keyMoments: List<KeyMoment>?) {
        // A null list is ignored, so subscribers keep the previous list.
        keyMoments?.let {
            currentEventKeyMoments.onNext(it)
        }
    }

    override fun getKeyMomentDeeplinkTimestamp(): Flowable<Long> {
        // deepLinkKeyMomentId is read when each list arrives, not at subscription.
        // onBackpressureLatest keeps only the newest list while downstream is busy. singleOrNull
        // yields null for both no match and duplicate ids, so either case throws and ends the
        // stream with an error.
        return currentEventKeyMoments.onBackpressureLatest().map { keyMoments ->
            val keyMoment = keyMoments.singleOrNull { keyMoment -> keyMoment.id == deepLinkKeyMomentId }
                ?: throw NoSuchElementException("No such key moment: $deepLinkKeyMomentId for this video: $currentEventId")
            val startDelayInMs = keyMoment.before
            // For example, scrubTime 60000 with before 5000 gives 55000, which starts playback
            // ahead of the moment.
            keyMoment.scrubTime - startDelayInMs
        }
    }

    override fun shouldGoToKeyMoment(): Boolean = !deepLinkKeyMomentId.isNullOrEmpty()

    /**
     * VOD manifests with a non-null daiVod are dropped only while a key-moment deep link is
     * pending. A null cdns list always yields an empty list.
     */
    override fun filterManifests(cdns: List<PlaybackDetails>?, tile: Tile?): List<PlaybackDetails> =
        if (shouldGoToKeyMoment() && isTileAVod(tile)) {
            cdns?.filter { cdn -> cdn.daiVod == null }
        } else {
            cdns
        } ?: emptyList()

    override fun onPlayerRelease() {
        // Only the event id is cleared; deepLinkKeyMomentId stays set, so shouldGoToKeyMoment
        // keeps returning true.
        currentEventId = null
    }

    override fun getPushNotificationData(action: String?): PushNotificationData {
        // A non-empty result needs a non-null action, a recognised deep-link type and an entity
        // id. Failing any of these returns the default PushNotificationData().
        action?.let {
            val uri = Uri.parse(action)
            val deepLinkType = getActionDeepLinkType(uri)

            deepLinkType?.let {
                val entityId = getEntityId(deepLinkType, uri)

                entityId?.let {
                    return PushNotificationData(
                        deepLinkType,
                        entityId,
                        isEventCurrentlyPlaying(uri, entityId),
                        getAlertsCategory(uri)
                    )
                }
            }
        }

        return PushNotificationData()
    }

    override fun setDefaultAlerts(action: String?, buttonId: String) {
        // The match against "yes" is exact and case-sensitive.
        if (buttonId == DEFAULT_ALERTS_YES) {
            val pushNotificationData = getPushNotificationData(action)
            val entityId = pushNotificationData.entityId
            val category = pushNotificationData.category

            // The follow update goes ahead only for an alerts link that has both an id and a known
            // category.
            if (pushNotificationData.deepLinkType == ActionDeepLinkType.ALERTS && entityId != null && category != null) {
                val api = followApiProvider.get()
                scheduler.schedule(
                    getFollowableConfig(api, entityId, category),
                    { followable -> followApiProvider.get().updateFollowables(listOf(followable)) },
                    { error: DAZNError -> newRelicApi.recordHandledException(error) },
                    this
                )
            }
        }
    }

    fun getActionDeepLinkType(uri: Uri): ActionDeepLinkType? =
        if (uri.getQueryParameter(DeepLinkParameter.KEY_MOMENT_ID_PARAMETER_NAME.value) != null) {
            ActionDeepLinkType.KEY_MOMENT
        } else if (uri.lastPathSegment == DeepLinkType.MANAGE_PREFERENCES.path) {
            ActionDeepLinkType.ALERTS
        } else {
            null
        }

    fun isEventCurrentlyPlaying(uri: Uri, eventId: String?) =
        isEventCategory(uri) && eventId != null && eventId == getPlayingEventId()

    fun getEntityId(deepLinkType: ActionDeepLinkType, uri: Uri): String? =
        when (deepLinkType) {
            ActionDeepLinkType.KEY_MOMENT -> uri.getQueryParameter(DeepLinkParameter.EVENT_ID.value)
            ActionDeepLinkType.ALERTS -> uri.getQueryParameter(DeepLinkParameter.ID.value)
        }

    fun isTileAVod(tile: Tile?): Boolean = TileType.VOD_TILE_TYPES.contains(tile?.tileType)

    fun isEventCategory(uri: Uri): Boolean =
        uri.getQueryParameter(DeepLinkParameter.CATEGORY.value) == DeepLinkParameter.CATEGORY_EVENT.value

    fun getAlertsCategory(uri: Uri): AlertsCategory? =
        when (uri.getQueryParameter(DeepLinkParameter.CATEGORY.value)) {
            DeepLinkParameter.CATEGORY_EVENT.value -> AlertsCategory.EVENT
            DeepLinkParameter.CATEGORY_COMPETITION.value -> AlertsCategory.COMPETITION
            DeepLinkParameter.CATEGORY_COMPETITOR.value -> AlertsCategory.COMPETITOR
            else -> null
        }

    /**
     * The out projection lets each branch return its own Followable subtype.
     */
    fun getFollowableConfig(followApi: FollowApi, followableId: String, category: AlertsCategory): Single<out Followable> =
        when (category) {
            AlertsCategory.EVENT -> followApi.getEventConfig(followableId)
            AlertsCategory.COMPETITION -> followApi.getCompetitionConfig(followableId)
            AlertsCategory.COMPETITOR -> followApi.getCompetitorConfig(followableId)
        }

    companion object {
        private const val DEFAULT_ALERTS_YES = "yes"
    }
}
