/*
 * Declares the plan-selector analytics events that a presenter can report. Every method takes
 * isNflFlow, so an implementation can tag its events by subscription type.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.presenter

import com.beltera.payments.api.model.PaymentPlan

interface PlanSelectorAnalyticsSenderApi {
    fun onSignInClickInSignUpFlow(isNflFlow: Boolean)
    fun onSignOutClickInSignUpFlow(isNflFlow: Boolean)
    fun onPlanSelected(plan: PaymentPlan, hasAddon: Boolean, isNflFlow: Boolean)
    fun onPlanSelectorScreenOpened(isNflFlow: Boolean)
    fun onPlanDecisionError(errorCodeCat: Int, errorCodeType: Int, errorCodeResponse: Int, isNflFlow: Boolean)
}
