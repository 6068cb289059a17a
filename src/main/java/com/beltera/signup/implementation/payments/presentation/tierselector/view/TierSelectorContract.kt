/*
 * Defines the contract between the tier-selection screen's view and presenter. The presenter is
 * built through its Factory from the plan decision mode, the payment flow data and several screen
 * flags. It reacts to button clicks and analytics hooks. It drives the view only through setters
 * for tiers, headers, the footer, button state and text, progress and content visibility.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.view

import com.beltera.signup.api.googlebilling.PlanDecisionMode
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.ui.base.BaseMvpPresenter
import com.beltera.ui.delegateadapter.ViewType

interface TierSelectorContract {

    interface View {
        fun setTiers(tiers: List<ViewType>)
        fun setSelectorHeader(title: String)
        fun inflateDaznFreemiumHeaderView()
        fun setDaznFreemiumHeader(title: String, subtitle: String)
        fun setDaznFreemiumFooter(
            nextButtonText: String,
            continueForFreeButtonText: String,
        )

        fun setSelectorStepHeaderText(step: String)
        fun setNextButtonEnabled(enabled: Boolean)
        fun setNextButtonText(nextButtonText: String)
        fun showProgress()
        fun hideProgress()
        fun hideContent()
        fun showContent()
        fun setSignOutButtonVisibility(shouldSeeSignOutButton: Boolean)
        fun setSignInButtonText(signInText: String)
        fun setSignOutButtonText(signOutText: String)
    }

    /**
     * Extends BaseMvpPresenter typed to View, so the presenter reaches the screen only through the
     * View methods declared above.
     */
    abstract class Presenter : BaseMvpPresenter<View>() {

        interface Factory {

            /**
             * hasAcquisitionOffer is nullable, so implementations must handle an unknown value as
             * well as true and false.
             */
            fun create(
                mode: PlanDecisionMode,
                paymentFlowData: PaymentFlowData,
                competitionImageSize: Int,
                isTV: Boolean,
                isDaznFreemium: Boolean,
                hasAcquisitionOffer: Boolean?,
            ): Presenter
        }

        abstract fun onNextButtonClick()
        abstract fun onContinueForFreeClick()
        abstract fun onSignInButtonClicked()
        abstract fun onSignOutButtonClicked()
        abstract fun sendFeEventForEveryScreenLoads()
        abstract fun sendFeEventOnButtonClick(buttonText: String, itemId: String)
        abstract fun sendFeEventOnNextButtonClick(buttonText: String, itemId: String)
    }
}
