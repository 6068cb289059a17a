/*
 * Tooltip name and time, show-time flag, and action callback.
 */
package com.beltera.keymoments.api.model

data class KeyMomentTooltip(
    val name: String,
    val time: String,
    val showTime: Boolean,
    val tooltipAction: () -> Unit
)
