/*
 * Defines translated-string keys, each constant carrying a lowercase tag.
 */
package com.beltera.tvapp.domain.payment.translation

import com.beltera.translatedstrings.api.model.TranslatedStringKey

enum class NflGamePassTranslatedStringsKeys(override val tag: String) : TranslatedStringKey {
    TV_DAZN_NFL_PLAN_CTA1("tv_dazn_nfl_plan_cta1"),
    TV_DAZN_NFL_PLAN_FREE_DESC("tv_dazn_nfl_plan_free_desc"),
    TV_DAZN_NFL_PLAN_FREE_SUB_HEADER("tv_dazn_nfl_plan_free_subheader"),
    TV_DAZN_NFL_PLAN_FREE_TITLE("tv_dazn_nfl_plan_free_title"),
    TV_DAZN_NFL_PLAN_PAID_DESC("tv_dazn_nfl_plan_paid_desc"),
    TV_DAZN_NFL_PLAN_SELECTOR_HEADER("tv_dazn_nfl_plan_selector_header"),
    TV_DAZN_NFL_SELECTOR_HEADER("tv_dazn_nfl_selector_header"),
    TV_DAZN_NFL_SUB_HEADER("tv_dazn_nfl_subheader"),
    TV_DAZN_NFL_PLAN_SELECTOR_SUBHEADER("tv_dazn_nfl_plan_selector_subheader");

    /**
     * stringName returns the uppercase constant name, so it differs from tag; for the two
     * SUB_HEADER constants, lowercasing the name still does not give the tag.
     */
    override val stringName: String = name
}
