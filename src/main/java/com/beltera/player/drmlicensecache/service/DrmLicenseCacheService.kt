/*
 * Obtains an offline DRM key set id for a DASH stream when the license cache feature is available.
 * getLicense drives the flow: getDashManifestFromUrl prepares a player only to read its manifest,
 * getKeySetId picks the DRM scheme data and reuses or replaces the stored key set id through
 * DrmLicenseStorage, and the player is then released. Any failure is logged and turned into a
 * CachedDrmLicense with a null id, so getLicense never emits an error.
 */
package com.beltera.player.drmlicensecache.service

import android.util.Base64
import android.util.Pair
import com.beltera.analytics.api.SilentLogger
import com.beltera.drm.api.DrmApi
import com.beltera.featureavailability.api.features.PlaybackAvailabilityApi
import com.beltera.featureavailability.api.model.Availability.Available
import com.beltera.playback.api.exoplayer.CdnTokenData
import com.beltera.player.drmlicensecache.CachedDrmLicense
import com.beltera.player.drmlicensecache.DrmLicenseCacheApi
import com.beltera.player.utils.appendWithCdnToken
import com.beltera.scheduler.ApplicationScheduler
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.drm.DrmInitData
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.google.android.exoplayer2.source.dash.manifest.Period
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DrmLicenseCacheService @Inject constructor(
    private val playbackAvailabilityApi: PlaybackAvailabilityApi,
    private val drmLicenseStorage: DrmLicenseStorage,
    private val scheduler: ApplicationScheduler,
    private val dependenciesFactory: DrmLicenseCachePlayerDependenciesFactory,
    private val formatLoader: FormatLoader,
    private val silentLogger: SilentLogger,
    private val drmApi: DrmApi
) : DrmLicenseCacheApi {

    /**
     * Set by getDashManifestFromUrl, read by its READY listener, and released and cleared in
     * getLicense's doFinally.
     */
    private var player: ExoPlayer? = null

    override fun getLicense(
        manifestUrl: String,
        licenseUrl: String,
        useLowerProvisionLevel: Boolean,
        cdnTokenData: CdnTokenData?
    ): Single<CachedDrmLicense> =
        Single.fromCallable { playbackAvailabilityApi.getDrmLicenseCacheAvailability() }
            .flatMap {
                // Without the feature no manifest is loaded. Otherwise the manifest load is capped
                // at MANIFEST_TIMEOUT_IN_SECONDS (5 s), and a timeout falls through to the logger
                // and the null-id fallback.
                if (it is Available) {
                    getDashManifestFromUrl(manifestUrl, cdnTokenData)
                        .timeout(MANIFEST_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                        .subscribeOn(scheduler.observeOnScheduler())
                        .observeOn(scheduler.subscribeOnScheduler())
                        .map { CachedDrmLicense(getKeySetId(it, licenseUrl, useLowerProvisionLevel)) }
                        .observeOn(scheduler.observeOnScheduler())
                        .doFinally {
                            // Runs on success or error, so the player made for the manifest does
                            // not outlive the request.
                            player?.release()
                            player = null
                        }
                } else {
                    Single.just(CachedDrmLicense(null))
                }
            }.doOnError {
                silentLogger.logError(it)
            }.onErrorReturnItem(CachedDrmLicense(null))

    fun getDashManifestFromUrl(manifestUrl: String, cdnTokenData: CdnTokenData?): Single<DashManifest> {
        // The Single completes when the player reaches STATE_READY. A non-DASH manifest fails it,
        // and a player that never becomes ready is cut off by the caller's timeout.
        return Single.create { emitter ->
            try {
                player = dependenciesFactory.createPlayer().apply {
                    addListener(object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            if (playbackState == Player.STATE_READY) {
                                when (val manifest = player?.currentManifest) {
                                    is DashManifest -> emitter.onSuccess(manifest)
                                    else -> emitter.onError(IllegalStateException("Only dash stream supports key cache"))
                                }
                            }
                        }
                    })
                }

                val mediaSource: MediaSource =
                    dependenciesFactory.createDashMediaSource(MediaItem.fromUri(manifestUrl.appendWithCdnToken(cdnTokenData)))

                player?.setMediaSource(mediaSource)
                player?.prepare()
            } catch (exception: Exception) {
                // Errors while building or preparing the player all arrive as one
                // IllegalStateException carrying the cause.
                emitter.onError(IllegalStateException("Manifest cannot be obtained", exception))
            }
        }
    }

    // Reuses the stored offline license for the manifest's DRM data unless it has expired.
    @Throws(DrmSession.DrmSessionException::class)
    fun getKeySetId(manifest: DashManifest, licenseUrl: String, useLowerProvisioningLevelForWidevine: Boolean): ByteArray? {
        // A missing helper, format, DRM data or single matching scheme returns null without
        // touching storage.
        val offlineLicenseHelper = dependenciesFactory.createOfflineLicenseHelper(licenseUrl, useLowerProvisioningLevelForWidevine)
            ?: return null

        // Only the first period is examined, even if the manifest has several.
        val period: Period = manifest.getPeriod(0)
        val format: Format = formatLoader.load(period) ?: return null
        val drmInitData: DrmInitData = format.drmInitData ?: return null
        // The storage key is the Base64 of the scheme data for the DRM scheme in use, so the same
        // content maps to the same entry.
        val key: String = drmInitData.matchingData() ?: return null
        val cachedKeySetId: ByteArray? = drmLicenseStorage.get(key)
        var keySetId: ByteArray? = cachedKeySetId
        // With nothing cached there is nothing to check, so a missing entry counts as not expired
        // and goes straight to download.
        val isCachedKeyExpired = if (cachedKeySetId != null) offlineLicenseHelper.isLicenseExpired(cachedKeySetId) else false

        if (keySetId == null || isCachedKeyExpired) {
            // The expired license is released and its storage entry removed before the replacement
            // is saved.
            if (isCachedKeyExpired && cachedKeySetId != null) {
                offlineLicenseHelper.releaseLicense(cachedKeySetId)
                drmLicenseStorage.removeByKeySetId(cachedKeySetId)
            }
            // downloadLicense can throw DrmSessionException. It propagates out of getLicense's map
            // and ends in the null-id fallback.
            keySetId = offlineLicenseHelper.downloadLicense(format)
            drmLicenseStorage.save(key, keySetId)
        }

        offlineLicenseHelper.release()
        return keySetId
    }

    @Throws(DrmSession.DrmSessionException::class)
    fun OfflineLicenseHelper.isLicenseExpired(keySetId: ByteArray): Boolean {
        // first is the license time left and second the playback time left. Either at or below
        // zero means expired: (3600, 0) is expired, (3600, 120) is not.
        val licenseDurationRemainingSec: Pair<Long, Long> = getLicenseDurationRemainingSec(keySetId)
        return licenseDurationRemainingSec.first <= 0 || licenseDurationRemainingSec.second <= 0
    }

    fun DrmInitData.matchingData(): String? {
        // singleOrNull gives null when no scheme matches drmApi.drmSchemeUuid and also when
        // several do. Flag 0 is Base64.DEFAULT.
        return schemasSequence()
            .filter { it.matches(drmApi.drmSchemeUuid) }
            .map { it.data }
            .map { Base64.encodeToString(it, 0) }
            .singleOrNull()
    }

    fun DrmInitData.schemasSequence(): Sequence<DrmInitData.SchemeData> =
        sequence {
            // Exposes the indexed scheme entries lazily so they can be filtered as a sequence.
            for (index in 0 until schemeDataCount) {
                yield(get(index))
            }
        }

    /**
     * A null error fails the type check. Renewal needs a PlaybackException with code
     * CONTENT_NOT_AVAILABLE and the feature still available at call time.
     */
    override fun canRenewLicense(error: Throwable?): Boolean =
        error.let { it is PlaybackException && it.errorCode == CONTENT_NOT_AVAILABLE } &&
            playbackAvailabilityApi.getDrmLicenseCacheAvailability() is Available

    companion object {
        private const val MANIFEST_TIMEOUT_IN_SECONDS = 5L
        private const val CONTENT_NOT_AVAILABLE = 6006
    }
}
