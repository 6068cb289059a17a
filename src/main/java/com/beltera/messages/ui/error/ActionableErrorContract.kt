/*
 * Declares the MVP contract for an actionable error popup. The View only needs to dismiss itself.
 * The Presenter, built on BaseMvpPresenter, handles the primary, secondary, back and link
 * interactions and maps error codes to text. Its prepare methods take the Message for each
 * interaction, the analytics events and the safe-mode flag.
 */
package com.beltera.messages.ui.error

import com.beltera.linkview.LinkType
import com.beltera.messages.Message
import com.beltera.mobile.analytics.model.MobileEvent
import com.beltera.ui.base.BaseMvpPresenter

interface ActionableErrorContract {

    interface View {
        fun dismissPopup()

    }

    abstract class Presenter : BaseMvpPresenter<View>() {

        /**
         * The empty default matches what the fragment closures pass when no error code argument is
         * set.
         */
        abstract fun onPrimaryInteraction(errorCode: String = "")

        abstract fun onSecondaryInteraction(errorCode: String = "")

        abstract fun onBackPressedInteraction()

        abstract fun prepareActionMessages(
            primaryButtonActionMessage: Message?,
            secondaryButtonActionMessage: Message?,
            onBackPressedActionMessage: Message?
        )

        abstract fun prepareAnalyticsEvents(
            openedMobileEvent: MobileEvent?,
            dismissedMobileEvent: MobileEvent?,
            primaryInteractionMobileEvent: MobileEvent?
        )

        abstract fun prepareHandleSafeMode(safeModeActionable: Boolean)

        abstract fun getErrorCodeText(errorCode: String): String

        abstract fun getErrorDescription(description: String, errorCode: String): String

        abstract fun onLinkClicked(linkType: LinkType)

        abstract fun sendErrorImpressionFeEvent(errorCode: String)

    }
}
