/*
 * Immutable state the presenter copies and pushes to the view; the defaults give the hidden,
 * collapsed state.
 */
package com.beltera.eventswitch

data class SwitchEventViewState(val visible: Boolean = false,
                                val expanded: Boolean = false,
                                val isPlayerInFullscreen: Boolean = false,
                                val text: String? = null)
