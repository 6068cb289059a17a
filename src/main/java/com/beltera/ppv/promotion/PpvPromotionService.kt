/*
 * Builds promotion dialog view types for the messages UI, each wrapping an opening context and the
 * injected fragment factory. Only the general promotion entry is gated: it needs the prompt
 * feature available, an addon reported by the offers API and no stored dismissal. The tile-click
 * and expanded entries return a view type without any check.
 */
package com.beltera.ppv.promotion

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.messages.ui.MessageViewType
import com.beltera.payments.api.offers.OffersApi
import com.beltera.tile.api.model.Tile

import javax.inject.Inject

class PpvPromotionService @Inject constructor(
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val offersApi: OffersApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val ppvPromotionFragmentFactory: PpvPromotionFragmentFactory
) : PpvPromotionApi {

    /**
     * Returns null when the gate fails, so callers must treat null as nothing to show.
     */
    override fun getPromotionMessageView(): MessageViewType.DialogFragment? = if (shouldShowPromotionView()) {
        getDialogViewType(PpvPromotionOpeningContext.Promotion)
    } else {
        null
    }

    override fun getAcquisitionPpvTileClickMessageView(tile: Tile): MessageViewType.DialogFragment =
        getDialogViewType(PpvPromotionOpeningContext.AcquisitionPpvTileClick(tile))

    private fun getDialogViewType(openingContext: PpvPromotionOpeningContext): MessageViewType.DialogFragment =
        PpvPromotionViewType(openingContext, ppvPromotionFragmentFactory)

    override fun getExpandedPromotionViewType(openingContext: PpvPromotionOpeningContext): MessageViewType.DialogFragment =
        getDialogViewType(openingContext)

    /**
     * The checks short-circuit left to right, so the offers and preference lookups run only when
     * the feature is available.
     */
    private fun shouldShowPromotionView(): Boolean =
        featureAvailabilityApi.promotionPromptAvailability is Availability.Available &&
            offersApi.hasAddon() &&
            !localPreferencesApi.getPromotionPromptDismissed()
}
