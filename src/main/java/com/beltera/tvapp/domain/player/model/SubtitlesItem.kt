/*
 * Holds one subtitle choice for display; onClick must be set before use.
 */
package com.beltera.tvapp.domain.player.model

data class SubtitlesItem(val isSelected: Boolean, val language: String) {
    /**
     * Left out of equals, hashCode and copy.
     */
    lateinit var onClick: () -> Unit
}
