/*
 * Holds two feature flags, matches and standings, that the type deserializer fills.
 */
package com.beltera.sportsdata.api.pojo.feature

data class FeaturePojo(
    val matches: Boolean,
    val standings: Boolean,
)
