/*
 * Turns DAI and ad analytics callbacks into calls on the mobile analytics sender. Most methods
 * pass their arguments through by name and rename a few on the way. Only onPlayManifest changes a
 * value: it reports the manifest URL's path alone. No state is kept between calls, so the methods
 * can be called in any order.
 */
package com.beltera.player.analytics

import com.beltera.mobile.analytics.MobileAnalyticsSender
import java.net.URI
import javax.inject.Inject

class DaiAnalyticsSender @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender,
) : DaiAnalyticsSenderApi {

    override fun onClickTile(
        eventId: String,
        daiLiveStreamCode: String?,
        daiVodContentSource: String?,
        daiVodVideoId: String?,
    ) {
        mobileAnalyticsSender.onDaiClickTile(
            eventId = eventId,
            daiLiveStreamCode = daiLiveStreamCode,
            daiVodContentSource = daiVodContentSource,
            daiVodVideoId = daiVodVideoId,
        )
    }

    /**
     * Kotlin binds override parameters by position, not by name. So the second argument, named
     * assetId on the interface, arrives here as eventId. The next three arrive as the live stream
     * code, content source and video id.
     */
    override fun onNotEligible(
        reason: String,
        eventId: String,
        daiLiveStreamCode: String?,
        daiVodContentSource: String?,
        daiVodVideoId: String?,
    ) {
        mobileAnalyticsSender.onDaiNotEligible(
            reason = reason,
            eventId = eventId,
            daiLiveStreamCode = daiLiveStreamCode,
            daiVodContentSource = daiVodContentSource,
            daiVodVideoId = daiVodVideoId,
        )
    }

    override fun onRequestManifest(
        eventId: String,
        daiLiveStreamCode: String?,
        daiVodContentSource: String?,
        daiVodVideoId: String?,
    ) {
        mobileAnalyticsSender.onDaiRequestManifest(
            eventId = eventId,
            daiLiveStreamCode = daiLiveStreamCode,
            daiVodContentSource = daiVodContentSource,
            daiVodVideoId = daiVodVideoId,
        )
    }

    /**
     * Only the path of manifestUrl is sent, so the scheme, host and query string are dropped. For
     * example, a URL with path /live/a.m3u8 and a query string sends just /live/a.m3u8.
     */
    override fun onPlayManifest(
        manifestUrl: String,
        eventId: String,
        daiLiveStreamCode: String?,
        daiVodContentSource: String?,
        daiVodVideoId: String?,
    ) {
        // Starts empty, so a parse failure or a URI without a path still sends an empty string
        // rather than skipping the event.
        var pathname = ""

        try {
            // URI.create throws IllegalArgumentException on syntax errors such as unescaped
            // spaces. path is null for opaque URIs like "a:b", hence the elvis fallback. The
            // returned path is percent-decoded.
            val urlPathname = URI.create(manifestUrl).path
            pathname = urlPathname ?: ""
        } catch (e: Exception) {
            // an unparsable URL is reported with an empty path
        }

        // The parameter named manifestUrl receives the path computed above, not the full URL.
        mobileAnalyticsSender.onDaiPlayManifest(
            manifestUrl = pathname,
            eventId = eventId,
            daiLiveStreamCode = daiLiveStreamCode,
            daiVodContentSource = daiVodContentSource,
            daiVodVideoId = daiVodVideoId,
        )
    }

    override fun onRequestManifestTimeouting(
        eventId: String,
        daiLiveStreamCode: String?,
        daiVodContentSource: String?,
        daiVodVideoId: String?,
    ) {
        mobileAnalyticsSender.onDaiRequestManifestTimeouting(
            eventId = eventId,
            daiLiveStreamCode = daiLiveStreamCode,
            daiVodContentSource = daiVodContentSource,
            daiVodVideoId = daiVodVideoId
        )
    }

    override fun onError(
        adErrorSource: String,
        adErrorMessage: String,
        adErrorType: String,
        adErrorCode: String,
        eventId: String,
        daiLiveStreamCode: String?,
        daiVodContentSource: String?,
        daiVodVideoId: String?,
    ) {
        mobileAnalyticsSender.onDaiError(
            adErrorSource = adErrorSource,
            adErrorMessage = adErrorMessage,
            adErrorType = adErrorType,
            adErrorCode = adErrorCode,
            eventId = eventId,
            daiLiveStreamCode = daiLiveStreamCode,
            daiVodContentSource = daiVodContentSource,
            daiVodVideoId = daiVodVideoId,
        )
    }

    /**
     * Live and VOD ad errors take identical arguments and differ only in the sender method called.
     * adErrorCause and adErrorCodeType are renamed to errorCause and errorCodeType.
     */
    override fun onLiveAdError(
        assetId: String,
        adErrorCause: String,
        adErrorCodeType: String,
        daznSessionId: String,
        bandwidth: Number,
    ) {
        mobileAnalyticsSender.onLiveAdError(
            assetId = assetId,
            errorCause = adErrorCause,
            errorCodeType = adErrorCodeType,
            daznSessionId = daznSessionId,
            bandwidth = bandwidth,
        )
    }

    override fun onVodAdError(
        assetId: String,
        adErrorCause: String,
        adErrorCodeType: String,
        daznSessionId: String,
        bandwidth: Number,
    ) {
        mobileAnalyticsSender.onVodAdError(
            assetId = assetId,
            errorCause = adErrorCause,
            errorCodeType = adErrorCodeType,
            daznSessionId = daznSessionId,
            bandwidth = bandwidth,
        )
    }

    /**
     * adType is forwarded as daiAdType. On the interface this last parameter is named podIndex,
     * and the stream ids are named liveStreamCode, vodContentSourceId and vodVideoId. Callers
     * using the interface bind these by position.
     */
    override fun onAdEvent(
        adEventType: String,
        adId: String,
        creativeAdId: String,
        creativeId: String,
        eventId: String,
        daiLiveStreamCode: String?,
        daiVodContentSource: String?,
        daiVodVideoId: String?,
        adType: String?,
    ) {
        mobileAnalyticsSender.onDaiAdEvent(
            adEventType = adEventType,
            adId = adId,
            creativeAdId = creativeAdId,
            creativeId = creativeId,
            eventId = eventId,
            daiLiveStreamCode = daiLiveStreamCode,
            daiVodContentSource = daiVodContentSource,
            daiVodVideoId = daiVodVideoId,
            daiAdType = adType,
        )
    }

    /**
     * These bind by position to the interface's fromCdnName, fromManifest and quality. So the
     * second and third arguments arrive here as eventId and daiLiveStreamCode.
     */
    override fun onManifestSwitch(
        originCdnName: String,
        eventId: String,
        daiLiveStreamCode: String,
    ) {
        mobileAnalyticsSender.onDaiManifestSwitch(
            originCdnName = originCdnName,
            eventId = eventId,
            daiLiveStreamCode = daiLiveStreamCode
        )
    }
}
