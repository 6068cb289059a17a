/*
 * Holds parsed match statistics as stat name to integer value.
 */
package com.beltera.fixturepage.stats.model

data class MatchStatsPojo(
    val stats: Map<String, Int>,
)
