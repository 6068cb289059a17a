/*
 * Declares a single read-only Availability property named priceRiseTierVariantAvailable for
 * implementers.
 */
package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

interface PriceRiseTierVariantApi{
    val priceRiseTierVariantAvailable: Availability
}
