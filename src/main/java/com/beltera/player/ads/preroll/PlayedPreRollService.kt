/*
 * Tracks which assets have already played a pre-roll, using an in-memory set of ids backed by
 * PrerollEventDao rows that carry an expiration string. init should complete before
 * shouldShowPreroll is used, because it deletes expired rows and then loads the remaining event
 * ids into the set. markPreRollAsPlayed writes to both the set and the DAO. The decision also
 * reads a CDN rotation flag and the asset id passed in through setAssetId. When the viewer
 * changes, both stores are cleared.
 */
package com.beltera.player.ads.preroll

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.playback.api.exoplayer.StreamSpecification.StreamType
import com.beltera.session.api.api.services.userprofile.model.UserProfileDiff
import com.beltera.storage.room.dao.PrerollEventDao
import com.beltera.storage.room.entity.PrerollEvent
import com.beltera.tile.api.model.Tile
import com.beltera.viewextensions.toDateTime
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import javax.inject.Inject

class PlayedPreRollService @Inject constructor(
    private val prerollEventDao: PrerollEventDao,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val livePreRollFeatureVariablesApi: LivePreRollFeatureVariablesApi
) : PlayedPreRollApi {

    /**
     * This flag only holds for the asset stored in assetId; shouldShowPreroll clears it whenever a
     * different asset is asked about.
     */
    private var hidePrerollOnCdnRotation = false
    private var assetId: String? = null
    private val assetIdsWithPlayedPreRoll = mutableSetOf<String>()

    /**
     * Expired rows are removed before the fetch, so their ids never reach the in-memory set.
     */
    override fun init(): Completable = removeExpiredData().andThen(fetchAssetIds())

    // Live pre-roll is shown only once per fixture when the one-per-fixture variable is on.
    override fun shouldShowPreroll(streamSpecification: StreamSpecification): Boolean {
        // For example, after setAssetId("a") and hidePrerollForCdnRotation(true), a request for
        // asset "b" resets the flag, while a request for "a" returns false. This method does not
        // update assetId itself.
        val isSameAsset = assetId == streamSpecification.assetId
        if (!isSameAsset) hidePrerollOnCdnRotation = false
        // LINEAR and VOD streams pass whenever the flag is clear. Other stream types are blocked
        // only when the one-per-fixture variable reads true and their asset id is already in the
        // set.
        return !hidePrerollOnCdnRotation
                && (streamSpecification.streamType == StreamType.LINEAR
                || streamSpecification.streamType == StreamType.VOD
                || !livePreRollFeatureVariablesApi.livePrerollOnePerFixture.toBoolean()
                || !assetIdsWithPlayedPreRoll.contains(streamSpecification.assetId))
    }

    /**
     * The work runs on subscription. The id is added to the set before the save, so it stays there
     * even if the save throws.
     */
    override fun markPreRollAsPlayed(tile: Tile): Completable = Completable.fromAction {
        with(tile.videoId) {
            assetIdsWithPlayedPreRoll.add(this)
            // The row stores the tile's expiration, or one day from now when the tile has none;
            // init later removes it by that value.
            prerollEventDao.save(PrerollEvent(this, tile.expirationDate()))
        }
    }

    /**
     * The current time is formatted with the same conversion used for stored expirations, so the
     * DAO compares values in one format.
     */
    private fun removeExpiredData(): Completable = prerollEventDao.removeExpired(LocalDateTime.now().toTimeString())

    override fun hidePrerollForCdnRotation(hide: Boolean) {
        hidePrerollOnCdnRotation = hide
    }

    override fun setAssetId(assetId: String) {
        this.assetId = assetId
    }

    /**
     * Clears stored events only when the viewer changed and some pre-roll feature is available;
     * the in-memory set is cleared with them.
     */
    override fun onUserProfileChanged(userProfileDiff: UserProfileDiff): Completable =
        Single.just(userProfileDiff.viewerIdChanged)
            .filter { it }
            .filter { isPrerollAvailable() }
            .flatMapCompletable {
                // The set is cleared only after removeAll completes. If the viewer did not change
                // or no pre-roll feature is available, the filters leave the Maybe empty and the
                // Completable finishes without doing anything.
                prerollEventDao.removeAll()
                    .andThen(Completable.fromAction { assetIdsWithPlayedPreRoll.clear() })
            }

    private fun fetchAssetIds(): Completable =
        Completable.fromAction {
            // blockingGet holds the subscribing thread until the DAO returns. The eventId values
            // are the video ids saved in markPreRollAsPlayed.
            assetIdsWithPlayedPreRoll.addAll(prerollEventDao.getAll().blockingGet().map { it.eventId })
        }

    private fun LocalDateTime.toTimeString() = toDateTime().toString()

    /**
     * Either live or VOD pre-roll availability is enough.
     */
    private fun isPrerollAvailable() = with(featureAvailabilityApi) {
        getPreRollAdsAvailability() == Availability.Available || getVodPreRollAdsAvailability() == Availability.Available
    }

    /**
     * This takes the present instant plus 24 hours, converted to local time in the device's
     * default zone.
     */
    private fun nextDay(): LocalDateTime =
        LocalDateTime.ofInstant(Instant.now().plus(1, ChronoUnit.DAYS), ZoneId.systemDefault())

    private fun Tile.expirationDate() =
        (expirationDate ?: nextDay()).toTimeString()
}
