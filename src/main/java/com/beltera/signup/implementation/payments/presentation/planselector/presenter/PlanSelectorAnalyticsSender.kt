/*
 * Forwards plan-selector events to MobileAnalyticsSender, tagging each with the PLAN_SELECTOR step
 * or screen. Where the target call takes a subscription type, that type is derived from isNflFlow
 * through getSubType. Each method makes a single forwarding call, so the class keeps no state.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.presenter

import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.mobile.analytics.ScreenName
import com.beltera.mobile.analytics.SignUpFlowStep
import com.beltera.mobile.analytics.SubscriptionType
import com.beltera.payments.api.model.PaymentPlan
import javax.inject.Inject

class PlanSelectorAnalyticsSender @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender,
) : PlanSelectorAnalyticsSenderApi {

    override fun onSignInClickInSignUpFlow(isNflFlow: Boolean) {
        // The trailing null fills the sender's third parameter, and the same null is passed in the
        // screen-name call below.
        mobileAnalyticsSender.onSignInClickInSignUpFlow(SignUpFlowStep.PLAN_SELECTOR, getSubType(isNflFlow), null)
    }

    override fun onSignOutClickInSignUpFlow(isNflFlow: Boolean) {
        mobileAnalyticsSender.onSignOutClickInSignUpFlow(SignUpFlowStep.PLAN_SELECTOR)
    }

    /**
     * The plan is reported by its name only, and the final argument is always false from this
     * method.
     */
    override fun onPlanSelected(plan: PaymentPlan, hasAddon: Boolean, isNflFlow: Boolean) {
        mobileAnalyticsSender.onPlanSelector(
            getSubType(isNflFlow),
            hasAddon,
            plan.name,
            false,
        )
    }

    override fun onPlanSelectorScreenOpened(isNflFlow: Boolean) {
        mobileAnalyticsSender.onScreenNameSet(ScreenName.PLAN_SELECTOR_VIEW, getSubType(isNflFlow), null)
    }

    override fun onPlanDecisionError(
        errorCodeCat: Int,
        errorCodeType: Int,
        errorCodeResponse: Int,
        isNflFlow: Boolean
    ) {
        mobileAnalyticsSender.onPlanDecisionError(
            errorCodeCat = errorCodeCat,
            errorCodeType = errorCodeType,
            errorCodeResponse = errorCodeResponse
        )
    }

    /**
     * A two-way mapping in which true picks the flagged flow's constant and false picks the other
     * one, so both sites that send a subscription type map the flag the same way.
     */
    private fun getSubType(isNflFlow: Boolean) = if (isNflFlow) SubscriptionType.NFL else SubscriptionType.DAZN
}
