/*
 * An injectable TV implementation of ActionableErrorViewTypeFactory. It builds a
 * TVActionableErrorViewType and forwards every argument unchanged except the safe-mode flag.
 */
package com.beltera.messages.ui.error

import com.beltera.messages.Message
import com.beltera.mobile.analytics.model.MobileEvent
import javax.inject.Inject

class TVActionableErrorViewTypeFactory @Inject constructor() : ActionableErrorViewTypeFactory {
    /**
     * An override cannot restate default values, so callers that go through the interface get the
     * null message defaults. The description is copied with safeModeActionable = false, so every
     * fragment built this way stores false under the safe-mode key.
     */
    override fun buildActionableErrorViewType(
        actionableErrorDescription: ActionableErrorDescription,
        openedMobileEvent: MobileEvent?,
        dismissedMobileEvent: MobileEvent?,
        primaryInteractionMobileEvent: MobileEvent?,
        primaryButtonActionMessage: Message?,
        secondaryButtonActionMessage: Message?,
        onBackPressedActionMessage: Message?,
    ) = TVActionableErrorViewType(
        actionableErrorDescription = actionableErrorDescription.copy(safeModeActionable = false),
        openedMobileEvent = openedMobileEvent,
        dismissedMobileEvent = dismissedMobileEvent,
        primaryInteractionMobileEvent = primaryInteractionMobileEvent,
        primaryButtonActionMessage = primaryButtonActionMessage,
        secondaryButtonActionMessage = secondaryButtonActionMessage,
        onBackPressedActionMessage = onBackPressedActionMessage,
    )
}
