/*
 * Contract for choosing which feature promotion popup message to show, if any.
 */
package com.beltera.services.promotion

import com.beltera.messages.Message

interface FeaturePromotionApi {

    fun getFeaturePromoPopupMessage(): Message?
}
