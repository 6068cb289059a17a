/*
 * Reports a user action on the inactivity timeout screen to mobile analytics.
 */
package com.beltera.tvapp.domain.player.usecase

import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.mobile.analytics.TimeoutScreenUserInteractionFaEventAction
import com.beltera.tvapp.domain.player.model.InactivityTimeoutScreenUserInteraction
import javax.inject.Inject

class InactivityTimeoutAnalyticsUseCase @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender
) {
    /**
     * Maps the action by constant name with valueOf, so both enums must share constant names. An
     * unmatched name throws IllegalArgumentException.
     */
    operator fun invoke(userInteraction: InactivityTimeoutScreenUserInteraction) =
        mobileAnalyticsSender.onTimeoutScreenUserInteraction(TimeoutScreenUserInteractionFaEventAction.valueOf(userInteraction.name))
}
