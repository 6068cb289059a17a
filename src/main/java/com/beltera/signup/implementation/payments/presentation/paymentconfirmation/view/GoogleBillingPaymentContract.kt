/*
 * Defines the MVP contract for the payment confirmation screen. View is a passive surface of
 * setters and show/hide toggles, and Presenter extends BaseMvpPresenter<View> with hooks for user
 * events, lifecycle and analytics. A view obtains its presenter from Presenter.Factory and then
 * attaches itself. The presenter then pushes text, visibility and button state back through View.
 */
package com.beltera.signup.implementation.payments.presentation.paymentconfirmation.view

import com.beltera.fe_native.generated.PageCategory
import com.beltera.linkview.LinkType
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.api.startsignup.SignUpEntryOrigin
import com.beltera.tieredpricing.api.model.PaymentSubscriptionDetails
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.ui.base.BaseMvpPresenter
import com.beltera.ui.delegateadapter.ViewType

interface GoogleBillingPaymentContract {

    interface View {
        fun setContinueButtonText(text: String)
        fun setStepHeader(value: String)
        fun setHeader(value: String)
        fun setDescription(value: String)
        fun setChangeButtonAction(action: () -> Unit)
        fun setDescriptionLinkAction(linkAction: ((LinkType) -> Unit)?)
        fun setPurchasePpvNextStepText(text: String?)
        fun showProgressBar()
        fun hideProgressBar()
        fun hideContent()
        fun showContent()
        fun showGoogleBillingPaymentView()
        fun showDaznFreemiumGoogleBillingPaymentView()
        fun inflateDetailsView()
        fun showDetailsView(details: PaymentSubscriptionDetails)
        fun hideDetailsView()
        fun showNflLogo(showLogo: Boolean)
        fun disableContinueButton()
        fun disableSwitchButton()
        fun enableSwitchButton()
        fun setAddOns(addOns: List<ViewType>)
        fun showTierLegalDetails(details: PaymentSubscriptionDetails)
        fun attachFooter()
        fun inflateDaznFreemiumHeaderView()
        fun setDaznFreemiumHeader(title: String, subtitle: String)
        fun setDaznFreemiumFooter()
        fun enableContinueButton()
    }

    abstract class Presenter : BaseMvpPresenter<View>() {
        interface Factory {
            /**
             * entryOrigin defaults to HOME, so a caller that passes only payment and email, as
             * AcquisitionGoogleBillingFragment does, gets that origin. email is nullable.
             */
            fun create(payment: PaymentFlowData, email: String?, entryOrigin: SignUpEntryOrigin = SignUpEntryOrigin.HOME): Presenter
        }

        /**
         * AcquisitionGoogleBillingFragment invokes this from its continue button click handler.
         */
        abstract fun onContinueClicked()
        abstract fun getSeeMoreOrLessText(isExpanded: Boolean): String?
        abstract fun onHardwareBackPressed(): Boolean
        abstract fun pause()
        abstract fun resume()
        abstract fun sendFeEventOnContinueClick(itemId: TranslatedStringsKeys, pageCategory: PageCategory)

        abstract fun sendFeElementEventOnTierPlanClick(itemId: TranslatedStringsKeys)
    }
}
