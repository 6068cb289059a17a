/*
 * Holds one audio choice for display; onClick must be assigned before it is called.
 */
package com.beltera.tvapp.domain.player.model

data class AudioItem(val isSelected: Boolean, val language: String) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    lateinit var onClick: () -> Unit
}
