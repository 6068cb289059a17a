/*
 * Lists the translation keys for the subscription type selector screen, each with a tag string
 * equal to its constant name.
 */
package com.beltera.tvapp.presentation.subscriptiontypeselector

import com.beltera.translatedstrings.api.model.TranslatedStringKey

enum class SubscriptionTypeSelectorTranslatedStringsKeys(override val tag: String) : TranslatedStringKey {
    tv_dazn_nfl_selector_header("tv_dazn_nfl_selector_header"),
    tv_dazn_nfl_selector_desc("tv_dazn_nfl_selector_desc"),
    tv_dazn_nfl_dazn_plan_header("tv_dazn_nfl_dazn_plan_header"),
    tv_dazn_nfl_dazn_plan_subheader("tv_dazn_nfl_dazn_plan_subheader"),
    tv_dazn_nfl_payment_details_season_pro_installments("tv_dazn_nfl_payment_details_season_pro_installments"),
    tv_dazn_nfl_dazn_plan_desc("tv_dazn_nfl_dazn_plan_desc"),
    tv_dazn_nfl_header("tv_dazn_nfl_header"),
    tv_dazn_nfl_subheader("tv_dazn_nfl_subheader"),
    tv_dazn_nfl_desc("tv_dazn_nfl_desc"),
    ;

    /**
     * stringName comes from the enum constant name, while tag is passed separately; renaming a
     * constant changes stringName but not tag.
     */
    override val stringName: String = name
}
