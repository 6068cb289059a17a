/*
 * Read-only view of live pre-roll configuration, in which numeric and boolean settings arrive as
 * nullable strings and the two tag settings as untyped values.
 */
package com.beltera.player.ads.preroll

interface LivePreRollFeatureVariablesApi {

    val minimumBandwidth: String?

    val frequency: String?

    val events: String?

    val rights: String?

    val duration: String?

    val count: String?

    val standardTags: Any?

    val customTags: Any?

    val hideUiOnSting: String?

    val livePrerollAdsLinearEnabled: String?

    val livePreRollFrequencyCapResetIntervalInMinutes: String?

    val livePrerollOnePerFixture: String?

    val livePrerollWatchedDuration: String?
}
