/*
 * Lists translated-string keys for the plan selector: a header, then title, description and value
 * keys for tiers 2 and 3, and a description key for tier 4.
 */
package com.beltera.tvapp.domain.payment.model

import com.beltera.translatedstrings.api.model.TranslatedStringKey

enum class NflPlanSelectorTranslatedStringsKeys(override val tag: String) : TranslatedStringKey {
    tv_dazn_nfl_billing_header("tv_dazn_nfl_billing_header"),
    tv_dazn_nfl_billing_tier2_title("tv_dazn_nfl_billing_tier2_title"),
    tv_dazn_nfl_billing_tier2_description("tv_dazn_nfl_billing_tier2_description"),
    tv_dazn_nfl_billing_tier2_value("tv_dazn_nfl_billing_tier2_value"),
    tv_dazn_nfl_billing_tier3_title("tv_dazn_nfl_billing_tier3_title"),
    tv_dazn_nfl_billing_tier3_description("tv_dazn_nfl_billing_tier3_description"),
    tv_dazn_nfl_billing_tier3_value("tv_dazn_nfl_billing_tier3_value"),
    tv_dazn_nfl_billing_tier4_description("tv_dazn_nfl_billing_tier4_description");

    /**
     * stringName returns the enum constant's name, which here matches each tag exactly.
     */
    override val stringName: String = name
}
