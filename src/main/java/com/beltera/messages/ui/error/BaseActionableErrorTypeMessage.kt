package com.beltera.messages.ui.error

import com.beltera.messages.Message
import com.beltera.mobile.analytics.model.MobileEvent

/**
 * Message carrying an error description with its analytics events and the optional messages for
 * primary, secondary and back actions.
 */
open class BaseActionableErrorTypeMessage(
    val actionableErrorDescription: BaseActionableErrorDescription,
    val openedMobileEvent: MobileEvent?,
    val dismissedMobileEvent: MobileEvent?,
    val primaryInteractionMobileEvent: MobileEvent?,
    val primaryButtonActionMessage: Message?,
    val secondaryButtonActionMessage: Message?,
    val onBackPressedActionMessage: Message?,
) : Message()
