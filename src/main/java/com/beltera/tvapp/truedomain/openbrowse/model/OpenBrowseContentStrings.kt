/*
 * Lists translation keys for the open-browse paywall, the NFL plan screens and upgrade screen
 * errors; each entry passes its own name as the tag, so the tag and stringName give the same text.
 */
package com.beltera.tvapp.truedomain.openbrowse.model

import com.beltera.translatedstrings.api.model.TranslatedStringKey

enum class OpenBrowseContentStrings(override val tag: String) : TranslatedStringKey {
    tv_ob_paidwall_header("tv_ob_paidwall_header"),
    tv_ob_paidwall_subheader("tv_ob_paidwall_subheader"),
    tv_ob_paidwall_body("tv_ob_paidwall_body"),
    tv_ob_paidwall_cta1("tv_ob_paidwall_cta1"),

    tv_nfl_gpi_cta1("tv_nfl_gpi_cta1"),
    tv_nfl_gpi_cta2("tv_nfl_gpi_cta2"),

    tv_dazn_nfl_plan_paid_header("tv_dazn_nfl_plan_paid_header"),
    tv_dazn_nfl_plan_free_title("tv_dazn_nfl_plan_free_title"),
    tv_nfl_gpi_learn_more_details("tv_nfl_gpi_learn_more_details"),
    tv_nfl_gpi_free_more_details("tv_nfl_gpi_free_more_details"),
    tv_nfl_gpi_paid_more_details("tv_nfl_gpi_paid_more_details"),
    tv_gpi_more_details_cta1("tv_gpi_more_details_cta1"),

    tv_nfl_gpi_paidwall_header("tv_nfl_gpi_paidwall_header"),
    tv_nfl_gpi_paidwall_subheader("tv_nfl_gpi_paidwall_subheader"),
    tv_nfl_gpi_paidwall_body("tv_nfl_gpi_paidwall_body"),


    tv_upgradescreen_error_title("tv_upgradescreen_error_title"),
    tv_upgradescreen_error_body("tv_upgradescreen_error_body");

    /**
     * Taken from the enum constant name, so renaming a constant changes this key even if its tag
     * argument is left unchanged.
     */
    override val stringName: String = name
}
