/*
 * Holds the arguments for a TV actionable error so the dialog fragment can be created on demand.
 * The values stay private and are forwarded unchanged to TVActionableErrorFragment.newInstance.
 */
package com.beltera.messages.ui.error

import com.beltera.messages.Message
import com.beltera.mobile.analytics.model.MobileEvent

class TVActionableErrorViewType(
    private val actionableErrorDescription: ActionableErrorDescription,
    private val openedMobileEvent: MobileEvent?,
    private val dismissedMobileEvent: MobileEvent?,
    private val primaryInteractionMobileEvent: MobileEvent?,
    private val primaryButtonActionMessage: Message?,
    private val secondaryButtonActionMessage: Message?,
    private val onBackPressedActionMessage: Message?,
) : ActionableErrorViewType() {
    /**
     * This is a getter, not a stored value. Each read builds a new fragment with a fresh arguments
     * bundle, so two reads return two distinct instances.
     */
    override val fragment: TVActionableErrorFragment get() = TVActionableErrorFragment.newInstance(
        actionableErrorDescription = actionableErrorDescription,
        openedMobileEvent = openedMobileEvent,
        dismissedMobileEvent = dismissedMobileEvent,
        primaryInteractionMobileEvent = primaryInteractionMobileEvent,
        primaryButtonActionMessage = primaryButtonActionMessage,
        secondaryButtonActionMessage = secondaryButtonActionMessage,
        onBackPressedActionMessage = onBackPressedActionMessage,
    )
}
