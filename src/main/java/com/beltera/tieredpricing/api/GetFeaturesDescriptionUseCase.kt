/*
 * Declares a contract that builds a possibly null features description from an offer and a display
 * configuration.
 */
package com.beltera.tieredpricing.api

import com.beltera.payments.api.model.Offer
import com.beltera.tieredpricing.api.model.FeaturesDescriptionConfig

interface GetFeaturesDescriptionUseCase {

    fun get(
        offer: Offer,
        config: FeaturesDescriptionConfig
    ): CharSequence?
}
