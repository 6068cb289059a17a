/*
 * Holds an image reference and three title texts for a thematic rail, all required.
 */
package com.beltera.common.domain

data class ThematicRailExtraData(
    val image: String,
    val title: String,
    val preTitle: String,
    val subTitle: String,
)
