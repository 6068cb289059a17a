/*
 * Lists translation keys for the tier upgrade and sign-up screens; each constant's tag repeats its
 * own name, so tag and stringName are equal for every constant.
 */
package com.beltera.tvapp.truedomain.tierupgrade.usecase.model

import com.beltera.translatedstrings.api.model.TranslatedStringKey

enum class TierUpgradeContentStrings(
    override val tag: String
) : TranslatedStringKey {
    backbutton_tv("backbutton_tv"),
    tv_upgrade_plan_title("tv_upgrade_plan_title"),
    tv_signup_screen_description_qr_code("tv_signup_screen_description_qr_code"),
    tv_scan_qr_code_visit_url("tv_scan_qr_code_visit_url"),
    tv_scan_qr_code_title("tv_scan_qr_code_title"),
    tv_scan_qr_code_or("tv_scan_qr_code_or"),
    tv_nfl_gpi_paidwall_header("tv_nfl_gpi_paidwall_header"),
    tv_nfl_gpi_paidwall_body("tv_nfl_gpi_paidwall_body"),
    mobile_ct_upgrade_prompt_dismiss_cta("mobile_ct_upgrade_prompt_dismiss_cta"),
    tv_default_dazn_url_link("tv_default_dazn_url_link");

    /**
     * Taken from the constant name, so renaming a constant changes stringName but not tag, and the
     * two would then differ.
     */
    override val stringName: String = this.name
}
