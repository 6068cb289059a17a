/*
 * Sends one analytics event for each "video/avc" decoder the playback codec API reports, but only
 * while the device video capabilities feature is available. Each decoder's limits are merged with
 * the device model, platform, OS, screen size and display HDR support into a
 * DeviceVideoCapabilitiesModel. That model is then forwarded field by field to the mobile
 * analytics sender. Data flows from the codec list through getDeviceVideoCapabilities to
 * sendAnalyticsEvent, and no state is kept between calls.
 */
package com.beltera.capabilities

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.view.Display
import com.beltera.device.capabilities.api.DeviceVideoCapabilitiesModel
import com.beltera.device.capabilities.api.DisplayMetricsProviderApi
import com.beltera.device.capabilities.api.VideoCapabilitiesApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.features.DeviceVideoCapabilitiesAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.playback.codecs.api.PlaybackCodecsApi
import com.beltera.playback.codecs.api.VideoCodec
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class VideoCapabilitiesService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val playbackCodecApi: PlaybackCodecsApi,
    private val environmentApi: EnvironmentApi,
    private val mobileAnalytics: MobileAnalyticsSender,
    private val displayMetricsProvider: DisplayMetricsProviderApi,
    private val deviceVideoCapabilitiesAvailability: DeviceVideoCapabilitiesAvailabilityApi
) : VideoCapabilitiesApi {

    override fun sendDeviceVideoCapabilitiesEvent() {
        // When the feature is not available, the codec API is never queried and nothing is sent.
        if (deviceVideoCapabilitiesAvailability.getDeviceVideoCapabilitiesAvailability() is Availability.Available) {
            // The number of events equals the number of decoders returned; for example, two AVC
            // decoders give two events, and none gives no event.
            playbackCodecApi.getDecoderCapabilitiesForMimeType(MIME_TYPE_AVC).forEach {
                sendAnalyticsEvent(getDeviceVideoCapabilities(it))
            }
        }
    }

    /**
     * Copies each model field to an analytics parameter. deviceOS, deviceHeightRes, deviceWidthRes
     * and hdrSupported go out under differently spelled parameter names.
     */
    fun sendAnalyticsEvent(deviceCapabilities: DeviceVideoCapabilitiesModel) {
        mobileAnalytics.onDeviceVideoCapabilities(
            codecName = deviceCapabilities.codecName,
            mimeType = deviceCapabilities.mimeType,
            maxBitrate = deviceCapabilities.maxBitrate,
            maxFramerate = deviceCapabilities.maxFrameRate,
            maxProfile = deviceCapabilities.maxProfile,
            maxProfileLevel = deviceCapabilities.maxProfileLevel,
            codecMaxWidth = deviceCapabilities.codecMaxWidth,
            codecMaxHeight = deviceCapabilities.codecMaxHeight,
            isAdaptivePlaybackSupported = deviceCapabilities.isAdaptivePlaybackSupported,
            isSecurePlaybackSupported = deviceCapabilities.isSecurePlaybackSupported,
            deviceModel = deviceCapabilities.deviceModel,
            devicePlatform = deviceCapabilities.devicePlatform,
            deviceOs = deviceCapabilities.deviceOS,
            deviceHeight = deviceCapabilities.deviceHeightRes,
            deviceWidth = deviceCapabilities.deviceWidthRes,
            hdrSupport = deviceCapabilities.hdrSupported,
        )
    }

    /**
     * A null maxProfile or maxProfileLevel is reported as 0. Device data and screen size are read
     * again for every codec. hdrSupported becomes the string "false" when the HDR lookup returns
     * null.
     */
    fun getDeviceVideoCapabilities(codec: VideoCodec) =
        DeviceVideoCapabilitiesModel(
            codecName = codec.name,
            mimeType = codec.mimeType,
            maxBitrate = codec.maxBitrate,
            maxFrameRate = codec.maxFrameRate,
            maxProfile = codec.maxProfile ?: DEFAULT_PROFILE_VALUE,
            maxProfileLevel = codec.maxProfileLevel ?: DEFAULT_PROFILE_VALUE,
            codecMaxWidth = codec.maxWidth,
            codecMaxHeight = codec.maxHeight,
            isAdaptivePlaybackSupported = codec.isAdaptivePlaybackSupported,
            isSecurePlaybackSupported = codec.isSecurePlaybackSupported,
            deviceModel = environmentApi.model,
            devicePlatform = environmentApi.platform,
            deviceOS = environmentApi.operatingSystem,
            deviceHeightRes = displayMetricsProvider.getHeight(),
            deviceWidthRes = displayMetricsProvider.getWidth(),
            hdrSupported = isHdrSupported() ?: "false"
        )

    // Maps each supported HDR type of the first display to an HDR type name
    fun isHdrSupported(): String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        (context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager)
            .displays.first().hdrCapabilities?.supportedHdrTypes?.toList()?.mapNotNull {
                // Constants not listed here map to null and are dropped. For example, HDR10 and
                // HLG give "HDR_TYPE_HDR10,HDR_TYPE_HLG". Below API 24, or when the display has no
                // HDR capabilities, the whole result is null.
                when (it) {
                    Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION -> "HDR_TYPE_DOLBY_VISION"
                    Display.HdrCapabilities.HDR_TYPE_HDR10 -> "HDR_TYPE_HDR10"
                    Display.HdrCapabilities.HDR_TYPE_HLG -> "HDR_TYPE_HLG"
                    Display.HdrCapabilities.HDR_TYPE_HDR10_PLUS -> "HDR_TYPE_HDR10_PLUS"
                    else -> null
                }
            }?.joinToString(",")
    else null

    companion object {
        /**
         * Used for both profile and profile level when the codec gives none.
         */
        private const val DEFAULT_PROFILE_VALUE = 0
        /**
         * The only MIME type whose decoders are queried.
         */
        private const val MIME_TYPE_AVC = "video/avc"
    }
}
