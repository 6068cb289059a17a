/*
 * Supplies the player identity strings that analytics needs, choosing them from a feature flag,
 * the build platform and the ad device type, while the version and streaming protocol are fixed.
 */
package com.beltera.player.conviva

import com.beltera.environment.api.BuildConfigFields
import com.beltera.environment.api.EnvironmentApi
import com.beltera.environment.api.Platform
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.playback.api.PlayerInfo
import javax.inject.Inject

class PlayerInfoProvider @Inject constructor(
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val environmentApi: EnvironmentApi,
    private val buildConfigFields: BuildConfigFields,
) : PlayerInfo {

    /**
     * The MagicSauce flag takes precedence over platform. Otherwise mobile gets the native id and
     * TV splits on deviceTypeForAds: "androidtv" gives Android TV ExoPlayer and any other value
     * gives Fire TV ExoPlayer.
     */
    override fun getPlayerName(): String =
        if (featureAvailabilityApi.playerMagicSauceAvailability.isLogicEnabled()) MAGIC_SAUCE_VENDOR_ID
        else when (buildConfigFields.platform) {
            Platform.MOBILE -> ANDROID_NATIVE_VENDOR_ID
            Platform.TV -> if (environmentApi.deviceTypeForAds == ANDROID_TV_DEVICE_TYPE)
                ANDROID_TV_EXO_PLAYER_ID
            else FIRE_TV_EXO_PLAYER_ID
        }

    override fun getAppType(): String = when (buildConfigFields.platform) {
        Platform.MOBILE -> ANDROID_APP_TYPE
        // On TV the raw ad device type is passed through unmapped, whereas getPlayerName only
        // compares it.
        Platform.TV -> environmentApi.deviceTypeForAds
    }

    /**
     * This is a fixed literal, not read from the linked ExoPlayer library, so it changes only when
     * edited here.
     */
    override fun getPlayerVersion(): String = "2.18.1"

    override fun getStreamingProtocol(): String = STREAMING_PROTOCOL_ID

    companion object {
        private const val EXO_PLAYER_VENDOR_ID = "ExoPlayer"
        private const val FIRE_TV_EXO_PLAYER_ID = "Fire TV ExoPlayer"
        private const val ANDROID_TV_EXO_PLAYER_ID = "Android TV ExoPlayer"
        private const val ANDROID_NATIVE_VENDOR_ID = "android native"
        private const val ANDROID_APP_TYPE = "android"
        private const val ANDROID_TV_DEVICE_TYPE = "androidtv"
        /**
         * Resolves to "ExoPlayer-MagicSauce".
         */
        private const val MAGIC_SAUCE_VENDOR_ID = "$EXO_PLAYER_VENDOR_ID-MagicSauce"
        private const val STREAMING_PROTOCOL_ID = "DASH"
    }
}
