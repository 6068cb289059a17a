/*
 * A Message that carries an error description and optional analytics events for opening, dismissal
 * and the primary interaction. It also carries optional messages for the primary button, the
 * secondary button and the back press.
 */
package com.beltera.messages.ui.error

import com.beltera.messages.Message
import com.beltera.mobile.analytics.model.MobileEvent

open class BaseActionableErrorTypeMessage(
    open val actionableErrorDescription: BaseActionableErrorDescription,
    open val openedMobileEvent: MobileEvent?,
    open val dismissedMobileEvent: MobileEvent?,
    open val primaryInteractionMobileEvent: MobileEvent?,
    open val primaryButtonActionMessage: Message?,
    open val secondaryButtonActionMessage: Message?,
    open val onBackPressedActionMessage: Message?,
) : Message()
