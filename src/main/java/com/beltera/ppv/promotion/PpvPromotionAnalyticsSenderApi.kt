/*
 * Declares the analytics hooks for the promotion prompt: opened, dismissed, the not-now click, the
 * buy click and errors, each tagged with the origin of the action.
 */
package com.beltera.ppv.promotion

import com.beltera.error.api.model.DAZNError
import com.beltera.mobile.analytics.PpvPromotionActionOrigin

interface PpvPromotionAnalyticsSenderApi {

    fun onPromotionPromptOpened(actionOrigin: PpvPromotionActionOrigin)

    fun onPromotionPromptDismissed(actionOrigin: PpvPromotionActionOrigin)

    fun onNotNowClick(actionOrigin: PpvPromotionActionOrigin)

    fun onBuyClick(actionOrigin: PpvPromotionActionOrigin)

    fun onError(error: DAZNError, actionOrigin: PpvPromotionActionOrigin)
}
