/*
 * Module-internal keys for payment plan texts on sign-up and plan selection, each tag equal to its
 * constant name.
 */
package com.beltera.translatedstrings.api.model

internal enum class PaymentPlanTranslatedStringKeys(
    override val tag: String
) : TranslatedStringKey {
    signup_ppv_v2_monthly_body("signup_ppv_v2_monthly_body"),
    signup_ppv_v2_annual_body("signup_ppv_v2_annual_body"),
    mobile_monthly_plan_v2_selector_description("mobile_monthly_plan_v2_selector_description"),
    mobile_monthly_plan_v2_period_selector_price("mobile_monthly_plan_v2_period_selector_price"),

    /**
     * These two keep a capital V, unlike the lowercase v2 entries above; the tag copies that case
     * exactly.
     */
    mobile_annual_plan_V2_selector_price("mobile_annual_plan_V2_selector_price"),
    mobile_monthly_plan_V2_selector_price("mobile_monthly_plan_V2_selector_price"),
    signup_ppv_dazn_header("signup_ppv_dazn_header"),
    signup_ppv_dazn_description("signup_ppv_dazn_description"),
    signup_ppv_purchase_onemore_step("signup_ppv_purchase_onemore_step"),
    signup_ppv_pay_per_view("signup_ppv_pay_per_view"),
    signup_ppv_best_value("signup_ppv_best_value");

    /**
     * Comes from the enum name.
     */
    override val stringName: String = name
}
