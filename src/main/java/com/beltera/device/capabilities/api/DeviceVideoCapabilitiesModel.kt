/*
 * Immutable holder for one video codec's limits, such as bitrate, frame rate, profile, size and
 * playback modes, together with the device's model, platform, OS, resolution and HDR support.
 */
package com.beltera.device.capabilities.api

data class DeviceVideoCapabilitiesModel(
    val codecName: String,
    val mimeType: String,
    val maxBitrate: Int,
    val maxFrameRate: Int,
    val maxProfile: Int,
    val maxProfileLevel: Int,
    val codecMaxWidth: Int,
    val codecMaxHeight: Int,
    val isAdaptivePlaybackSupported: Boolean,
    val isSecurePlaybackSupported: Boolean,
    val deviceModel: String,
    val devicePlatform: String,
    val deviceOS: String,
    val deviceHeightRes: Int,
    val deviceWidthRes: Int,
    val hdrSupported: String,
)
