/*
 * Immutable display state for the fighter details screen: three required texts plus two lists of
 * label-value stat pairs, which may be empty.
 */
package com.beltera.tvapp.presentation.fighterdetails

import androidx.compose.runtime.Stable

@Stable
data class FighterDetailsData(
    val backgroundImageUrl: String,
    val weightClass: String,
    val fighterName: String,
    val careerStats: List<StatEntry>,
    val physiologyStats: List<StatEntry>
) {
    data class StatEntry(
        val label: String,
        val value: String
    )
}
