/*
 * Declares the DAI analytics calls the player makes, one method per event. The live stream code,
 * VOD content source and video id are nullable on most methods. onPlayManifest defaults all three
 * to null, so it can be called with just a URL and an event id.
 */
package com.beltera.player.analytics

interface DaiAnalyticsSenderApi {
    fun onClickTile(eventId: String, daiLiveStreamCode: String?, daiVodContentSource: String?, daiVodVideoId: String?)
    fun onNotEligible(reason: String, assetId: String, quality: String?, contentSource: String?, videoId: String?)
    fun onRequestManifest(eventId: String, daiLiveStreamCode: String?, daiVodContentSource: String?, daiVodVideoId: String?)
    fun onPlayManifest(manifestUrl: String, eventId: String, daiLiveStreamCode: String? = null, daiVodContentSource: String? = null, daiVodVideoId: String? = null)
    fun onRequestManifestTimeouting(eventId: String, daiLiveStreamCode: String?, daiVodContentSource: String?, daiVodVideoId: String?)
    fun onError(
        adErrorSource: String,
        adErrorMessage: String,
        adErrorType: String,
        adErrorCode: String,
        eventId: String,
        daiLiveStreamCode: String?,
        daiVodContentSource: String?,
        daiVodVideoId: String?,
    )
    fun onLiveAdError(assetId: String, adErrorCause: String, adErrorCodeType: String, daznSessionId: String, bandwidth: Number)
    fun onVodAdError(assetId: String, adErrorCause: String, adErrorCodeType: String, daznSessionId: String, bandwidth: Number)
    /**
     * Parameter names here differ from the implementation's. A named-argument call through this
     * interface must use these names, while the implementation receives the values by position.
     */
    fun onAdEvent(type: String, adId: String, creativeAdId: String, creativeId: String, eventId: String, liveStreamCode: String?, vodContentSourceId: String?, vodVideoId: String?, podIndex: String?)
    fun onManifestSwitch(fromCdnName: String, fromManifest: String, quality: String)

    /**
     * onError takes its source as a String, not as this enum, so nothing in the signature ties a
     * caller to these two constants.
     */
    enum class AdErrorSource {
        ADS_LOADER, STREAM_MANAGER
    }
}
