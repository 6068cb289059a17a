/*
 * Exposes the DVR window duration for DAI playback as a nullable integer.
 */
package com.beltera.player.featurevariables

interface DaiDvrWindowFeatureVariablesApi {

    val dvrWindowDuration: Int?
}
