/*
 * Holds a debug button's state; defaults are hidden, disabled and no-op.
 */
package com.beltera.tvapp.presentation.settings.model

data class DebugStringButtonModel(
    val isVisible: Boolean = false,
    val isEnabled: Boolean = false,
    val text: String = "",
    val onClick: () -> Unit = {}
)
