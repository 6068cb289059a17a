/*
 * Immutable Compose model of one rail; @Stable lets Compose skip recomposition when an equal
 * instance is passed again.
 */
package com.beltera.tvapp.presentation.rails.ui

import androidx.compose.runtime.Stable

@Stable
data class ComposeRail(
    val id: String,
    val header: Header?,
    val background: Background?,
    val addInsetsForThematicRail: Boolean,
) {

    /**
     * Both sealed types offer a None object beside the nullable fields, so a missing header can be
     * either null or None.
     */
    sealed interface Header {
        data class Title(val text: String) : Header

        data class Thematic(
            val caption: String,
            val title: String,
            val description: String,
        ) : Header

        object None : Header
    }

    sealed interface Background {
        data class Image(val url: String) : Background

        object None : Background
    }
}
