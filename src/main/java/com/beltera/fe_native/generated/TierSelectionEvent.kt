/*
 * Holds a tier_selection payload; tierRank is typed Number, so any numeric type is accepted.
 */
package com.beltera.fe_native.generated

data class TierSelectionEvent (
    val tierId: String,
    val tierRank: Number,
)
