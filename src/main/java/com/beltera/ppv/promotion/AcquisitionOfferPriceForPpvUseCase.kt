/*
 * Contract returning an addon's formatted acquisition-offer price, or null when none applies.
 */
package com.beltera.ppv.promotion

import com.beltera.payments.api.model.Addon

interface AcquisitionOfferPriceForPpvUseCase {
    operator fun invoke(addon: Addon): String?
}
