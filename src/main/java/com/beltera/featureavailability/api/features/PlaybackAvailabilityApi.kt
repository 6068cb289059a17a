package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Every playback flag here is an Availability rather than a Boolean, so a disabled flag can carry
 * a Reason that callers can read.
 */
interface PlaybackAvailabilityApi {

    /**
     *  Returns true if ads personalisation is available
     */
    fun getAdsPersonalisationAvailability(): Availability

    /**
     *  Returns true when casting is available
     */
    val chromecastAvailability: Availability

    /**
     *  Returns true when closed captions are available
     */
    val closedCaptionsAvailability: Availability

    /**
     *  Returns availability of the connection support tool
     */
    val connectionSupportTool: Availability

    /**
     * Returns true when dvr window should be enabled for DaiProvider
     */
    val daiDvrWindowAvailability: Availability

    /**
     * Returns true when data capping is available.
     */
    val dataCappingAvailability: Availability

    /**
     * Returns true when development fast forward of 15 sec from the end is enabled.
     */
    val devFastForwardStream15SecFromEnd: Availability

    /**
     *  Returns true when drm license cache is available
     */
    fun getDrmLicenseCacheAvailability(): Availability

    /**
     *  Returns true when Digital Terrestrial TV is available
     */
    val dttAvailability: Availability

    /**
     *  Returns true when end of stream is available
     */
    val endOfStreamAvailability: Availability

    /**
     * Returns true if continuous play is to be forced on the device
     */
    val forceContinuousPlay: Availability

    /**
     *  Returns true when instant rekall should be forced
     */
    fun getForceInstantRekallAvailability(): Availability

    /**
     * Returns true when high quality MOB manifest is available
     */
    val highQualityMobManifestAvailability: Availability

    /**
     * Returns true if information storage and access is available.
     */
    fun getInformationStorageAndAccessAvailability(): Availability

    /**
     * Returns true when key moment box is available for PPV only
     */
    val keyMomentBoxForPpvOnlyAvailability: Availability

    /**
     *  Returns true when key moments are available
     */
    val keyMomentsAvailability: Availability

    /**
     *  Returns true when low latency dash is available
     */
    val lowLatencyDashAvailability: Availability

    /**
     *  Returns true when audio selection is available
     */
    val multiTrackAudioAvailability: Availability

    /**
     *  Returns true when multicast is available
     */
    val multicastAvailability: Availability

    /**
     * Returns true when PlayReady is available
     */
    val playReadyAvailability: Availability

    /**
     *  Returns true when playback for the partial users catalog is available
     */
    fun getPlaybackForPartialUsersCatalogAvailability(): Availability

    /**
     * Returns true when should use total rekall during playback
     */
    fun getPlaybackTotalRekallAvailability(): Availability

    /**
     * Returns true when player buffer size is available
     */
    val playerBufferSizeAvailability: Availability

    /**
     *  Returns true when magic sauce is available for the player
     */
    val playerMagicSauceAvailability: Availability

    /**
     * Returns true when should use presentation delay specified during playback
     */
    val presentationDelaySpecifiedAvailability: Availability

    /**
     * Returns true when provisioning level rotation is available
     */
    fun getProvisioningLevelRotationAvailability(): Availability

    /**
     *  Returns true when resume points are available
     */
    fun getResumePointsAvailability(): Availability

    /**
     * Returns true if seamless concurrency switching is available
     */
    fun getSeamlessConcurrencySwitchingAvailability(): Availability

    /**
     * Returns true if seamless concurrency ip limit is available
     *
     */
    fun getSeamlessConcurrencyIpLimitAvailability(): Availability

    /**
     * Returns true if smartlib logger is enabled
     */
    val smartLibLoggerAvailability: Availability

    /**
     * Returns true when TiVùSat is available
     */
    val tivusatAvailability: Availability

    /**
     *  Returns true when watch next is available
     */
    val watchNextAvailability: Availability

}
