/*
 * Tells apart a yes click, a back click and a timeout on the inactivity-timeout screen.
 */
package com.beltera.tvapp.domain.player.model

enum class InactivityTimeoutScreenUserInteraction {
    YES_CLICK,
    BACK_CLICK,
    TIMEOUT
}
