/*
 * Supplies the TV fragment for each screen the shared payment navigator asks for, so the shared
 * flow stays the same while the screens differ on TV. Most methods are stateless factories that
 * pass their arguments to the matching fragment's newInstance and sometimes drop one they do not
 * need. The acquisition plan selector picks one of two variants from the flow data. The bottom
 * sheet request is refused with an exception.
 */
package com.beltera.tvapp.signup

import com.beltera.ppv.addon.BuyAddonFragment
import com.beltera.signup.api.googlebilling.PlanDecisionMode
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.implementation.payments.googlebilling.services.navigator.PaymentNavigatorFragmentsBuilder
import com.beltera.signup.implementation.payments.presentation.planselector.view.PlanSelectorBottomSheetFragment
import com.beltera.signup.implementation.payments.presentation.signup.view.GooglePaymentSignUpFragment
import com.beltera.tvapp.signup.acquisition.BuyMultipleAcquisitionAddonsFragment
import com.beltera.tvapp.signup.acquisition.TVAcquisitionGoogleBillingFragment
import com.beltera.tvapp.signup.acquisition.TVAcquisitionPlanSelectorConcurrentPPVFragment
import com.beltera.tvapp.signup.acquisition.TVAcquisitionPlanSelectorFragment
import com.beltera.tvapp.signup.acquisition.TVBuySingleAcquisitionAddonFragment

import javax.inject.Inject

/**
 * The no-argument injected constructor lets the DI graph create this builder with no dependencies,
 * and it holds no state between calls.
 */
class TVPaymentNavigatorFragmentsBuilder @Inject constructor() : PaymentNavigatorFragmentsBuilder {

    override fun buildGoogleBillingPaymentFragment(
        paymentFlowData: PaymentFlowData,
        formEmail: String?
    ): TVGoogleBillingPaymentFragment {
        return TVGoogleBillingPaymentFragment.newInstance(paymentFlowData, formEmail)
    }

    override fun buildAcquisitionGoogleBillingPaymentFragment(
        paymentFlowData: PaymentFlowData,
        formEmail: String?
    ): TVAcquisitionGoogleBillingFragment {
        return TVAcquisitionGoogleBillingFragment.newInstance(paymentFlowData, formEmail)
    }

    override fun buildPlanSelectorFragment(
        mode: PlanDecisionMode,
        paymentFlowData: PaymentFlowData,
        email: String?
    ): TVPlanSelectorFragment {
        // The email is accepted to satisfy the interface but is not forwarded; the TV plan
        // selector receives only the mode and the flow data.
        return TVPlanSelectorFragment.newInstance(mode, paymentFlowData)
    }

    override fun buildTierSelectorFragment(
        paymentFlowData: PaymentFlowData,
        planDecisionMode: PlanDecisionMode,
        hasAcquisitionOffer: Boolean?
    ): TVTierSelectorFragment {
        // The argument order changes here, with the decision mode before the flow data; the
        // acquisition flag stays nullable all the way through.
        return TVTierSelectorFragment.newInstance(planDecisionMode, paymentFlowData, hasAcquisitionOffer)
    }

    override fun buildGooglePaymentSignUpFragment(paymentFlowData: PaymentFlowData): TVGooglePaymentSignUpFragment {
        // The sign-up form is always built with the dark form theme, whatever the caller passes.
        return TVGooglePaymentSignUpFragment.newInstance(GooglePaymentSignUpFragment.FormTheme.DARK, paymentFlowData)
    }

    override fun buildBuyAddonFragment(): TVBuyRegularAddonFragment {
        // Only the regular addon purchase mode is built by this method.
        return TVBuyRegularAddonFragment.newInstance(BuyAddonFragment.Mode.REGULAR)
    }

    override fun buildResetPasswordFragment(email: String): TVResetPasswordRequiredFragment {
        return TVResetPasswordRequiredFragment.newInstance(email)
    }

    override fun buildAcquisitionPlanSelector(
        mode: PlanDecisionMode,
        paymentFlowData: PaymentFlowData,
        email: String?
    ): TVAcquisitionPlanSelectorFragment {
        // Concurrent pay-per-view flows get the concurrent variant and all others get the standard
        // selector; both receive the same mode, flow data and email, and both are returned as the
        // base acquisition selector type.
        return if (paymentFlowData.isConcurrentPpv)
            TVAcquisitionPlanSelectorConcurrentPPVFragment.newInstance(mode, paymentFlowData, email) else
            TVAcquisitionPlanSelectorFragment.newInstance(mode, paymentFlowData, email)
    }

    override fun buildBuySingleAcquisitionAddonFragment(): TVBuySingleAcquisitionAddonFragment {
        return TVBuySingleAcquisitionAddonFragment.newInstance()
    }

    override fun buildBuyMultipleAcquisitionAddonsFragment(): BuyMultipleAcquisitionAddonsFragment {
        return BuyMultipleAcquisitionAddonsFragment.newInstance()
    }

    override fun buildPlanSelectorBottomSheetFragment(
        mode: PlanDecisionMode,
        paymentFlowData: PaymentFlowData,
        email: String?
    ): PlanSelectorBottomSheetFragment {
        // Bottom sheets are not offered on TV, so any call throws, and the TV flow must never
        // route to this screen.
        throw Exception("Not supported for TV")
    }
}
