/*
 * Builds the text bundle for the acquisition plan selector screen, taking each string from the
 * injected formatter and putting the acquisition offer's formatted price into the description and
 * discount label. invoke runs inside the formatter's scope, works out the price once, and passes
 * the flags on to the steps and top-button helpers.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.tranlsatedstrings

import com.beltera.payments.api.model.Offer
import com.beltera.signup.api.googlebilling.SignUpStepsFormatterApi
import com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.model.AcquisitionPlanSelectorTranslatedStrings
import javax.inject.Inject

class GetAcquisitionPlanSelectorTranslatedStrings @Inject constructor(
    private val signUpStepsFormatterApi: SignUpStepsFormatterApi
) : GetAcquisitionPlanSelectorTranslatedStringsUseCase {
    override fun invoke(
        isOverlayMode: Boolean,
        isInTierFlow: Boolean,
        isUserTokenPresent: Boolean,
        allowSignOut: Boolean,
        offers: List<Offer>
    ) = signUpStepsFormatterApi.run {
        // This is an empty string when no offer is marked as acquisition or the marked offer has
        // no price phase; the description and discount label then get "" where the price would go.
        val acquisitionPrice = getFormattedPriceForAcquisitionOffer(offers)
        // Only the discount label is changed here, by literal replacement of %{discountPrice}: for
        // example, "Save %{discountPrice}" with "$4.99" becomes "Save $4.99". All other strings
        // are used as returned.
        AcquisitionPlanSelectorTranslatedStrings(
            steps = getOffersSteps(isOverlayMode, isInTierFlow, isUserTokenPresent),
            header = getAcquisitionOffersHeader(),
            description = getAcquisitionOffersDescription(acquisitionPrice),
            discountLabel = getAddonDiscountDescription().replace("%{discountPrice}", acquisitionPrice),
            plansHeader = getPlansHeader(),
            continueButtonText = getContinueText(),
            topRightButtonText = createTopButtonText(allowSignOut),
            subTitleLabel = getAcquisitionOfferSubtitle()
        )
    }

    /**
     * Only the first offer with isAcquisitionOffer set counts; any later matching offers are
     * ignored.
     */
    fun getFormattedPriceForAcquisitionOffer(offers: List<Offer>) =
        offers.firstOrNull { it.isAcquisitionOffer }?.acquisitionPricePhase?.formattedPrice.orEmpty()

    fun createTopButtonText(allowSignOut: Boolean) =
        when (allowSignOut) {
            // true shows the sign-out text, and false shows the sign-in text.
            true -> signUpStepsFormatterApi.getSignOutText()
            else -> signUpStepsFormatterApi.getSignInText()
        }

    companion object
}
