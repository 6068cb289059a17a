/*
 * Asks Android's regular codec list for every codec that handles a given MIME type and summarises
 * each one's limits and features as a VideoCodec. getDecoderCapabilitiesForMimeType builds on
 * getVideoCodecsForType and keeps only decoders. getVideoCodecsForType reads a fresh list through
 * getCodecInfos on every call, so nothing is cached between queries.
 */
package com.beltera.playback.codecs.implementation

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import com.beltera.analytics.api.SilentLogger
import com.beltera.environment.api.EnvironmentApi
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.playback.codecs.api.PlaybackCodecsApi
import com.beltera.playback.codecs.api.VideoCodec
import javax.inject.Inject

class PlaybackCodecsService @Inject constructor(
    private val environmentApi: EnvironmentApi,
    private val silentLogger: SilentLogger,
    private val mobileAnalyticsSender: MobileAnalyticsSender
) : PlaybackCodecsApi {

    override fun getDecoderCapabilitiesForMimeType(mimeType: String): List<VideoCodec> {
        return getVideoCodecsForType(mimeType)
            .filter { codec -> !codec.isEncoder }
    }

    /**
     * Each codec is split into one pair per supported type, and types are matched ignoring case,
     * so "video/AVC" also finds codecs listing "video/avc". Pairs whose capabilities lookup
     * returns null are dropped before mapping.
     */
    fun getVideoCodecsForType(mimeType: String): List<VideoCodec> {
        val mediaCodecInfos = getCodecInfos()
        return mediaCodecInfos
            .flatMap { info -> info.supportedTypes.toList().map { type -> Pair(info, type) } }
            .filter { (_, type) -> type.equals(mimeType, ignoreCase = true) }
            .filter { (info, type) -> info.getCapabilitiesForType(type) != null }
            .map { (info, type) ->
                val capabilities = info.getCapabilitiesForType(type)
                // The highest profile and the highest level are picked separately, so they can
                // come from different entries: (profile 1, level 512) and (profile 8, level 256)
                // give profile 8 and level 512. Both are null when profileLevels is empty. The
                // frame-rate upper bound is truncated to an integer, so 59.94 becomes 59.
                VideoCodec(
                    info.name,
                    type,
                    info.isEncoder,
                    capabilities.videoCapabilities.bitrateRange.upper,
                    capabilities.videoCapabilities.supportedFrameRates.upper.toInt(),
                    capabilities.profileLevels.maxByOrNull { it.profile }?.profile,
                    capabilities.profileLevels.maxByOrNull { it.level }?.level,
                    capabilities.videoCapabilities.supportedWidths.upper,
                    capabilities.videoCapabilities.supportedHeights.upper,
                    capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_AdaptivePlayback),
                    capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback)
                )
            }
    }

    /**
     * REGULAR_CODECS lists only codecs meant for ordinary buffer-to-buffer decoding or encoding.
     */
    fun getCodecInfos() = MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos.toList()

    companion object
}
