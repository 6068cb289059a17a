/*
 * Names the three ways a plan decision screen can be presented.
 */
package com.beltera.signup.api.googlebilling

enum class PlanDecisionMode {
    STEP,
    SIGN_UP_OVERLAY,
    PAYMENT_OVERLAY
}
