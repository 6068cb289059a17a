/*
 * Display data for one key moment: label, scrub time, round, icon, and live or upcoming flags.
 */
package com.beltera.player.settingsmenu

import com.beltera.resources.api.Icon

data class PlayerKeyMoments(
    val id: String,
    val label: String,
    val scrubTime: Long,
    val before: Long,
    val header: String,
    val round: String,
    val icon: Icon,
    val showLiveLabel: Boolean,
    val liveLabel: String?,
    val isUpcomingMoment: Boolean
) {
    /**
     * Must be assigned before it is read, or lateinit throws; because it is declared in the body,
     * equals, hashCode and copy ignore it.
     */
    lateinit var onClickAction: () -> Unit
}
