/*
 * Defines the MVP contract for the plan selector screen. The presenter reacts to screen loads and
 * button clicks and pushes state back through the view's display calls. A factory builds each
 * presenter from the decision mode, payment flow data, optional email and freemium flag.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.view

import com.beltera.signup.api.googlebilling.PlanDecisionMode
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.ui.base.BaseMvpPresenter
import com.beltera.signup.implementation.payments.presentation.NFLGamePassBundleDetails
import com.beltera.signup.implementation.payments.presentation.planselector.presenter.model.SingleAddonEventModel
import com.beltera.ui.delegateadapter.ViewType

interface PlanSelectorContract {

    /**
     * Bound to this contract's View type, so implementations talk to the screen only through the
     * calls declared below.
     */
    abstract class Presenter : BaseMvpPresenter<View>() {
        abstract fun closeCurrentScreen()
        /**
         * The button label is passed in with the click, so the presenter receives the text the
         * user saw.
         */
        abstract fun onSignInClicked(buttonText: String)
        abstract fun onContinueClicked(buttonText: String)
        abstract fun sendFeEventForEveryScreenLoads()
        abstract fun sendNflBundleCheckBoxClickedFeEvent(isChecked: Boolean)
        /**
         * Unlike the other actions, this returns the label for the continue-for-free button.
         */
        abstract fun setContinueForFreeText(): String
        abstract fun onContinueForFreeClicked()

        interface Factory {
            fun create(
                mode: PlanDecisionMode,
                paymentFlowData: PaymentFlowData,
                email: String?,
                isDaznFreemium: Boolean,
            ): Presenter
        }
    }

    interface View {
        fun setOffers(offers: List<ViewType>)
        fun setContinueButtonEnabled(enable: Boolean)
        fun setContinueText(continueText: String)
        /**
         * The checkbox listener receives the new checked state, so checkbox changes flow back
         * without a direct presenter reference.
         */
        fun showNFLGamePassView(nflBundleDetails: NFLGamePassBundleDetails, onCheckboxClickedListener: (Boolean) -> Unit)
        fun setSignInText(signInText: String)
        fun showSingleAddon(singleAddonEventModel: SingleAddonEventModel)
        fun inflateNFLGamePassView()
        /**
         * Progress and content have separate show and hide calls, so the presenter chooses how to
         * combine them.
         */
        fun showProgress()
        fun showContent()
        fun hideProgress()
        fun hideContent()
        fun setDaznFreemiumContinueForFreeButtonText(continueForFreeText: String)
        fun setCrossButtonVisibility(shouldSeeCrossButton: Boolean, isDaznFreemium: Boolean)
        fun showPlanPaymentScreenForDaznFreemium(isDaznFreemium: Boolean)
    }
}
