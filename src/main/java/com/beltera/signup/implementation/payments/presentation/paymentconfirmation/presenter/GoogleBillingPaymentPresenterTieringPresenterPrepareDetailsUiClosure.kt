/*
 * Click handler for changing the tier plan: it sends a front-end element event and tier analytics,
 * then chooses one navigation branch.
 */
package com.beltera.signup.implementation.payments.presentation.paymentconfirmation.presenter

import com.beltera.translatedstrings.api.model.TranslatedStringsKeys

class GoogleBillingPaymentPresenterTieringPresenterPrepareDetailsUiClosure(private val presenter: GoogleBillingPaymentPresenter) : () -> Unit {

    override fun invoke() {
        with(presenter) {
            // Both events are sent before navigation, whichever branch is taken.
            sendFeElementEventOnTierPlanClick(TranslatedStringsKeys.mobile_ct_start_sub_change_cta)
            tieredPricingAnalyticsSenderApi.onChangeTierClicked(isNFlFLow())
            // The compose-activity flag is checked first, so it wins even on TV.
            if (paymentFlowData.isComposeActivity) {
                composePaymentsNavigator.openTierSelectorScreen()
            } else if (environmentApi.isTv() && tieredPricingApi.isSelectedOfferNfl) {
                paymentsNavigator.closeCurrentScreen()
            } else {
                // Otherwise the selector opens with a copy of paymentFlowData that marks the
                // change-button click, leaving the original flow data unchanged.
                paymentsNavigator.openContentTierSelectorWithPaymentOverlay(
                    paymentFlowData.copy(
                        isChangeButtonClick = true
                    ),
                    isDaznFreemium, hasAcquisitionOffer
                )
            }
        }
    }
}
