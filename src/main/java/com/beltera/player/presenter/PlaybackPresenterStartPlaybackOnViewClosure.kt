/*
 * Callback run once a cached DRM license is available; it starts playback by building a DRM
 * specification and passing it, with the captured stream parameters, to the presenter's
 * setVideoSource. Every value except the license's offline key set id is fixed when the closure is
 * constructed. The cached license is therefore the only input that varies between invocations.
 */
package com.beltera.player.presenter

import com.beltera.cdnrotator.api.Cdn
import com.beltera.drm.api.DrmSpecification
import com.beltera.playback.api.exoplayer.AdsData
import com.beltera.playback.api.exoplayer.OriginManifestData
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.playback.api.model.PlaybackResponse
import com.beltera.player.drmlicensecache.CachedDrmLicense
import com.beltera.tile.api.model.PlaybackTrigger

class PlaybackPresenterStartPlaybackOnViewClosure(
    private val licenseUrl: String,
    private val useLowerProvisionLevel: Boolean,
    private val playbackPresenter: PlaybackPresenter,
    private val nextCdn: Cdn?,
    private val streamType: StreamSpecification.StreamType,
    private val playbackPosition: Long,
    private val eventId: String,
    private val playbackResponse: PlaybackResponse,
    private val adsData: AdsData?,
    private val playbackTrigger: PlaybackTrigger,
    private val originManifestData: OriginManifestData?
) : (CachedDrmLicense) -> Unit {
    override fun invoke(cachedDrmLicense: CachedDrmLicense) {
        val specification = DrmSpecification(
            drmLicenseUrl = licenseUrl,
            useLowerProvisioningLevelForWidevine = useLowerProvisionLevel,
            offlineLicenseKeySetId = cachedDrmLicense.offlineLicenseKeySetId
        )
        // The captured values go to setVideoSource unchanged alongside the new specification,
        // including the nullable cdn, ads data and origin manifest data.
        playbackPresenter.setVideoSource(
            cdn = nextCdn,
            streamType = streamType,
            playbackPosition = playbackPosition,
            eventId = eventId,
            drmSpecification = specification,
            playbackResponse = playbackResponse,
            adsData = adsData,
            playbackTrigger = playbackTrigger,
            originManifestData = originManifestData
        )
    }
}
