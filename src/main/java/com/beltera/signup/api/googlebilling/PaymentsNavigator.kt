/*
 * Declares navigation between plan selection, sign-up, payment and addon screens, with
 * PaymentFlowData carried as the shared state from step to step. Nine methods take a nullable
 * hasAcquisitionOffer, so null is a third value next to true and false. Plan decision and tier
 * selector targets can be opened as a plain step or as an overlay on a sign-up or payment screen,
 * as PlanDecisionMode names.
 */
package com.beltera.signup.api.googlebilling

import com.beltera.signup.api.googlebilling.model.PaymentFlowData

interface PaymentsNavigator {

    /**
     * mode takes one of the three PlanDecisionMode values, so the same selector can open as a step
     * or as either overlay.
     */
    fun openPlanSelector(
        mode: PlanDecisionMode,
        paymentFlowData: PaymentFlowData,
        email: String?,
        isDaznFreemium: Boolean,
        hasAcquisitionOffer: Boolean?
    )

    fun openGoogleBillingPayment(
        paymentFlowData: PaymentFlowData,
        formEmail: String?
    )

    /**
     * Takes the same arguments as openGoogleBillingPayment.
     */
    fun openAcquisitionGoogleBillingPayment(paymentFlowData: PaymentFlowData, formEmail: String?)

    fun startPaymentsProcess(paymentFlowData: PaymentFlowData, hasAcquisitionOffer: Boolean?)

    fun openBuyAddon()

    fun openBuySingleAcquisitionAddon()

    fun openBuyMultipleAcquisitionAddon()

    fun openSignUp(paymentFlowData: PaymentFlowData)

    fun startSignUpProcess(paymentFlowData: PaymentFlowData, hasAcquisitionOffer: Boolean?)

    fun openResetPassword(email: String)

    fun openFreeToViewSignUp(paymentFlowData: PaymentFlowData)

    fun startFreeToViewSignUpProcess(paymentFlowData: PaymentFlowData)

    /**
     * The overlay variant below takes the same arguments plus an explicit overlayMode.
     */
    fun openTierSelectorNextStep(updatedPaymentFlowData: PaymentFlowData, userTokenPresent: Boolean, isDaznFreemium: Boolean, hasAcquisitionOffer: Boolean?)

    fun openTierSelectorNextStepAsOverlay(
        updatedPaymentFlowData: PaymentFlowData,
        overlayMode: PlanDecisionMode,
        userTokenPresent: Boolean,
        isDaznFreemium: Boolean,
        hasAcquisitionOffer: Boolean?
    )

    /**
     * email defaults to null but later parameters have no default, so skipping email needs named
     * arguments, for example isDaznFreemium = true.
     */
    fun openSupportedPlanDecision(paymentFlowData: PaymentFlowData, email: String? = null, isDaznFreemium: Boolean, hasAcquisitionOffer: Boolean?)

    fun openContentTierSelectorWithPaymentOverlay(
        paymentFlowData: PaymentFlowData,
        isDaznFreemium: Boolean,
        hasAcquisitionOffer: Boolean?
    )

    /**
     * As above, email is optional but hasAcquisitionOffer is not, so omitting email needs a named
     * argument.
     */
    fun openPlanDecisionWithPaymentOverlay(
        paymentFlowData: PaymentFlowData,
        email: String? = null,
        hasAcquisitionOffer: Boolean?
    )

    fun openPlanDecisionWithSignUpOverlay(
        paymentFlowData: PaymentFlowData,
        hasAcquisitionOffer: Boolean?
    )

    /**
     * A bare closeCurrentScreen() call passes withErrorMessage = false.
     */
    fun closeCurrentScreen(withErrorMessage: Boolean = false)
}
