/*
 * Declares the factory that AndroidPaymentNavigator uses to get every screen it shows, so the
 * navigator picks screens without constructing them itself. Each method turns navigation arguments
 * such as PaymentFlowData, a plan decision mode and an optional email into a fragment. The
 * navigator either commits that fragment into its payment container or, for the bottom sheet,
 * shows it as a dialog.
 */
package com.beltera.signup.implementation.payments.googlebilling.services.navigator

import androidx.fragment.app.Fragment

import com.beltera.ppv.addon.BuyAddonFragment
import com.beltera.signup.api.googlebilling.PlanDecisionMode
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.view.AcquisitionPlanSelectorFragment
import com.beltera.signup.implementation.payments.presentation.paymentconfirmation.view.AcquisitionGoogleBillingFragment
import com.beltera.signup.implementation.payments.presentation.paymentconfirmation.view.GoogleBillingPaymentFragment
import com.beltera.signup.implementation.payments.presentation.planselector.view.PlanSelectorBottomSheetFragment
import com.beltera.signup.implementation.payments.presentation.planselector.view.PlanSelectorFragment
import com.beltera.signup.implementation.payments.presentation.tierselector.view.TierSelectorFragment

interface PaymentNavigatorFragmentsBuilder {

    /**
     * The navigator uses this for both regular and free-to-view sign-up.
     */
    fun buildGooglePaymentSignUpFragment(
        paymentFlowData: PaymentFlowData
    ): Fragment

    fun buildGoogleBillingPaymentFragment(
        paymentFlowData: PaymentFlowData,
        formEmail: String?
    ): GoogleBillingPaymentFragment

    fun buildAcquisitionGoogleBillingPaymentFragment(
        paymentFlowData: PaymentFlowData,
        formEmail: String?
    ): AcquisitionGoogleBillingFragment

    fun buildPlanSelectorFragment(
        mode: PlanDecisionMode,
        paymentFlowData: PaymentFlowData,
        email: String?
    ): PlanSelectorFragment

    /**
     * The navigator shows this result as a non-cancelable dialog instead of placing it in the
     * container.
     */
    fun buildPlanSelectorBottomSheetFragment(
        mode: PlanDecisionMode,
        paymentFlowData: PaymentFlowData,
        email: String?
    ): PlanSelectorBottomSheetFragment

    fun buildAcquisitionPlanSelector(
        mode: PlanDecisionMode,
        paymentFlowData: PaymentFlowData,
        email: String?
    ): AcquisitionPlanSelectorFragment

    fun buildBuyAddonFragment(): BuyAddonFragment

    fun buildBuySingleAcquisitionAddonFragment(): Fragment

    fun buildBuyMultipleAcquisitionAddonsFragment(): Fragment

    /**
     * The navigator passes STEP from openTierSelector, and STEP or PAYMENT_OVERLAY from
     * openContentTierSelectorWithPaymentOverlay.
     */
    fun buildTierSelectorFragment(
        paymentFlowData: PaymentFlowData,
        planDecisionMode: PlanDecisionMode,
        hasAcquisitionOffer: Boolean?
    ): TierSelectorFragment

    /**
     * The navigator requests this only on TV and throws before calling it on other devices.
     */
    fun buildResetPasswordFragment(email: String): Fragment
}
