/*
 * Declares the contract for getting the plan selector's translated strings, so callers depend on
 * this interface rather than on GetAcquisitionPlanSelectorTranslatedStrings.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.tranlsatedstrings

import com.beltera.payments.api.model.Offer
import com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.model.AcquisitionPlanSelectorTranslatedStrings

interface GetAcquisitionPlanSelectorTranslatedStringsUseCase {
    /**
     * As an operator, an instance is called like a function, with four flags and the offer list.
     */
    operator fun invoke(
        isOverlayMode: Boolean,
        isInTierFlow: Boolean,
        isUserTokenPresent: Boolean,
        allowSignOut: Boolean,
        offers: List<Offer>
    ): AcquisitionPlanSelectorTranslatedStrings
}
