package com.beltera.mobile.analytics

/**
 * Steps of the sign-up flow, where enumValue holds each constant's name in lower case.
 */
enum class SignUpFlowStep(val enumValue: String) {
    PLAN_SELECTOR("plan_selector"),
    TIER_SELECTOR("tier_selector")
}
