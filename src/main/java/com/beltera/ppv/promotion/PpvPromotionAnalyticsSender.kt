/*
 * Turns promotion prompt events into calls on the mobile analytics sender and passes the action
 * origin through unchanged. Open and dismiss each map to their own call. Both button clicks share
 * one interaction call and are told apart by an action constant. Errors are first split into code,
 * message and type.
 */
package com.beltera.ppv.promotion

import com.beltera.analytics.api.events.ErrorEvent
import com.beltera.error.api.model.DAZNError
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.mobile.analytics.PpvPromotionActionOrigin
import com.beltera.mobile.analytics.PpvPromotionInteractionFaEventAction
import javax.inject.Inject

class PpvPromotionAnalyticsSender @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender
) : PpvPromotionAnalyticsSenderApi {

    override fun onPromotionPromptOpened(actionOrigin: PpvPromotionActionOrigin) {
        mobileAnalyticsSender.onPpvPromotionOpened(actionOrigin)
    }

    override fun onPromotionPromptDismissed(actionOrigin: PpvPromotionActionOrigin) {
        mobileAnalyticsSender.onPpvPromotionDismissed(actionOrigin)
    }

    override fun onNotNowClick(actionOrigin: PpvPromotionActionOrigin) {
        mobileAnalyticsSender.onPpvPromotionInteraction(
            PpvPromotionInteractionFaEventAction.NOT_NOW_CLICK,
            actionOrigin
        )
    }

    override fun onBuyClick(actionOrigin: PpvPromotionActionOrigin) {
        mobileAnalyticsSender.onPpvPromotionInteraction(
            PpvPromotionInteractionFaEventAction.BUY_NOW_CLICK,
            actionOrigin
        )
    }

    override fun onError(error: DAZNError, actionOrigin: PpvPromotionActionOrigin) {
        // The error's code message becomes an ErrorEvent, which is destructured by position into
        // code, message and type, so its component order decides which value goes where.
        error.errorMessage.codeMessage.let(ErrorEvent::fromCodeMessage).let { (errorCode, errorMessage, errorType) ->
            mobileAnalyticsSender.onPpvPromotionError(errorCode, errorMessage, errorType, actionOrigin)
        }
    }
}
