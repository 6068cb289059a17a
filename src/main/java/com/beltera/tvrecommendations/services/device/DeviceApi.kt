package com.beltera.tvrecommendations.services.device

interface DeviceApi {
    /**
     * This is matched exactly against "Amazon" to detect Amazon devices.
     */
    val manufacturer: String
    /**
     * These codes come from the default locale and may change at runtime.
     */
    val languageCode: String
    val countryCode: String

    /**
     * Indicates whether the app is running on an Amazon device.
     */
    fun isAmazonDevice(): Boolean

    /**
     * Indicates whether the Preview Program is supported on Amazon Fire TV.
     */
    fun isPreviewProgramSupportedOnFireTv(): Boolean

    /**
     * Indicates whether the Amazon device is running Oreo or older versions of Android.
     */
    fun isOreoOrOlderAmazonDevice(): Boolean

    /**
     * Indicates whether the Live Channels, a functionality of Android TV is supported on the device or not.
     */
    fun isLiveTvSupported(): Boolean
}
