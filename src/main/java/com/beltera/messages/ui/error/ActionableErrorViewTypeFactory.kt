/*
 * Declares how an error description, three optional analytics events and three optional action
 * messages become an ActionableErrorViewType. The action messages default to null.
 */
package com.beltera.messages.ui.error

import com.beltera.messages.Message
import com.beltera.mobile.analytics.model.MobileEvent

interface ActionableErrorViewTypeFactory {
    fun buildActionableErrorViewType(
        actionableErrorDescription: ActionableErrorDescription,
        openedMobileEvent: MobileEvent?,
        dismissedMobileEvent: MobileEvent?,
        primaryInteractionMobileEvent: MobileEvent?,
        primaryButtonActionMessage: Message? = null,
        secondaryButtonActionMessage: Message? = null,
        onBackPressedActionMessage: Message? = null,
    ): ActionableErrorViewType
}
