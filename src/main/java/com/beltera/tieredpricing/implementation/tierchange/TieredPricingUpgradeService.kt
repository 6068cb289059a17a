/*
 * Implements TieredPricingUpgradeApi by wrapping each opening context in a dialog view type. The
 * fragment is built through the factory only when the view type's fragment is read, not when the
 * view type is created.
 */
package com.beltera.tieredpricing.implementation.tierchange

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.messages.ui.MessageViewType
import com.beltera.payments.api.offers.OffersApi
import com.beltera.session.api.token.TokenEntitlementsApi
import com.beltera.tieredpricing.api.tierchange.TieredPricingUpgradeApi
import com.beltera.tieredpricing.api.tierchange.TieredPricingUpgradeOpeningContext
import com.beltera.tieredpricing.implementation.tierchange.navigator.TieredPricingUpgradeFactory

import javax.inject.Inject

class TieredPricingUpgradeService @Inject constructor(
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val offersApi: OffersApi,
    private val tokenEntitlementsApi: TokenEntitlementsApi,
    private val tieredPricingUpgradeFactory: TieredPricingUpgradeFactory
) : TieredPricingUpgradeApi {

    /**
     * Each call returns a new view type that holds the context and the shared factory.
     */
    override fun getUpgradeMessageView(openingContext: TieredPricingUpgradeOpeningContext): MessageViewType.DialogFragment =
        TieredPricingUpgradeViewType(openingContext, tieredPricingUpgradeFactory)

    companion object
}
