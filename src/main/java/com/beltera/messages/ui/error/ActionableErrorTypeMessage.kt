package com.beltera.messages.ui.error

import com.beltera.messages.Message
import com.beltera.mobile.analytics.model.MobileEvent

/**
 * Only the description is required; each event or action message left null is skipped by the
 * presenter, sending nothing for that step.
 */
data class ActionableErrorTypeMessage(val actionableErrorDescription: ActionableErrorDescription,
                                      val openedMobileEvent: MobileEvent? = null,
                                      val dismissedMobileEvent: MobileEvent? = null,
                                      val primaryInteractionMobileEvent: MobileEvent? = null,
                                      val primaryButtonActionMessage: Message? = null,
                                      val secondaryButtonActionMessage: Message? = null,
                                      val onBackPressedActionMessage: Message? = null) : BaseActionableErrorTypeMessage(actionableErrorDescription, openedMobileEvent, dismissedMobileEvent,
        primaryInteractionMobileEvent, primaryButtonActionMessage, secondaryButtonActionMessage, onBackPressedActionMessage)
