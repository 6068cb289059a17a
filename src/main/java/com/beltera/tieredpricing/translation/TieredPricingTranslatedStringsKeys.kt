/*
 * Translation lookup keys used by tiered pricing for IP add-on eligibility messages, QR and error
 * prompts, and a plan-switch back label, each exposed through the TranslatedStringKey contract.
 */
package com.beltera.tieredpricing.translation

import com.beltera.translatedstrings.api.model.TranslatedStringKey

/**
 * Each constant carries its tag explicitly; checked entry by entry, every tag string is identical
 * to its constant's name, so tag and stringName agree for all current keys.
 */
enum class TieredPricingTranslatedStringsKeys(override val tag: String) : TranslatedStringKey {
    native_ip_addon_eligible_oneip_header("native_ip_addon_eligible_oneip_header"),
    native_ip_addon_eligible_oneip_body("native_ip_addon_eligible_oneip_body"),
    native_ip_addon_eligible_oneip_cta("native_ip_addon_eligible_oneip_cta"),
    native_ip_addon_eligible_oneip_cta_tv("native_ip_addon_eligible_oneip_cta_tv"),
    native_ip_addon_eligible_noiplimit_header("native_ip_addon_eligible_noiplimit_header"),
    native_ip_addon_eligible_noiplimit_body("native_ip_addon_eligible_noiplimit_body"),
    native_ip_addon_eligible_noiplimit_cta("native_ip_addon_eligible_noiplimit_cta"),
    native_ip_addon_eligible_noiplimit_cta_tv("native_ip_addon_eligible_noiplimit_cta_tv"),
    native_ip_addon_not_eligible_two_or_more_iplimit_header("native_ip_addon_not_eligible_two_or_more_iplimit_header"),
    native_ip_addon_not_eligible_two_or_more_iplimit_body("native_ip_addon_not_eligible_two_or_more_iplimit_body"),
    native_ip_addon_not_eligible_two_or_more_iplimit_cta("native_ip_addon_not_eligible_two_or_more_iplimit_cta"),
    native_ip_addon_not_eligible_two_or_more_iplimit_cta_tv("native_ip_addon_not_eligible_two_or_more_iplimit_cta_tv"),
    native_ip_addon_eligible_oneip_body_noteligible("native_ip_addon_eligible_oneip_body_noteligible"),
    mobile_liga_segunda_ct_start_sub_cancel_anytime("mobile_liga_segunda_ct_start_sub_cancel_anytime"),
    tv_seamless_concurrency_qr_code_body("tv_seamless_concurrency_qr_code_body"),
    signup_ppv_payment_ppv_purchase_next_step_tv("signup_ppv_payment_ppv_purchase_next_step_tv"),
    error2_65_450_403_QR("error2_65_450_403_QR"),
    error2_65_450_403_primaryButton_mobile_url("error2_65_450_403_primaryButton_mobile_url"),
    switch_your_plan_back_button_label("switch_your_plan_back_button_label");

    /**
     * Taken from the enum constant name rather than the tag, so renaming a constant changes
     * stringName while the tag stays the same unless it is edited too; the two only stay equal if
     * both are updated together.
     */
    override val stringName: String = name
}
