/*
 * Immutable message that carries everything an actionable error popup needs, passed straight
 * through to its base class.
 */
package com.beltera.messages.ui.error

import com.beltera.messages.Message
import com.beltera.mobile.analytics.model.MobileEvent

/**
 * Only the description is required. Each omitted event or message defaults to null, and the
 * presenter then skips sending it.
 */
data class ActionableErrorTypeMessage(override val actionableErrorDescription: ActionableErrorDescription,
                                      override val openedMobileEvent: MobileEvent? = null,
                                      override val dismissedMobileEvent: MobileEvent? = null,
                                      override val primaryInteractionMobileEvent: MobileEvent? = null,
                                      override val primaryButtonActionMessage: Message? = null,
                                      override val secondaryButtonActionMessage: Message? = null,
                                      override val onBackPressedActionMessage: Message? = null) : BaseActionableErrorTypeMessage(actionableErrorDescription, openedMobileEvent, dismissedMobileEvent,
        primaryInteractionMobileEvent, primaryButtonActionMessage, secondaryButtonActionMessage, onBackPressedActionMessage)
