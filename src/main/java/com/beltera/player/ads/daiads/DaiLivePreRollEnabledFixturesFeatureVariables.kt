/*
 * Maps the enabled and the disabled fixture ID lists of the DAI live pre-roll feature to their
 * variable keys.
 */
package com.beltera.player.ads.daiads

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class DaiLivePreRrollEnabledFixturesFeatureVariables(
    override val key: String,
) : FeaturevisorFeatureVariable {
    ENABLED_FIXTURE_ID("f_enabled_fixture_ids"),
    DISABLED_FIXTURE_ID("f_disabled_fixture_ids"),
}
