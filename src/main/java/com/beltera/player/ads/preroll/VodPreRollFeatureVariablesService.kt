/*
 * Reads VOD pre-roll settings from the common variable API, all under the VOD pre-roll ads feature
 * toggle.
 */
package com.beltera.player.ads.preroll

import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.variables.VodPreRollVariables
import com.beltera.variables.api.CommonVariableApi
import javax.inject.Inject

class VodPreRollFeatureVariablesService @Inject constructor(private val commonVariableApi: CommonVariableApi) : VodPreRollFeatureVariablesApi {

    /**
     * Each property is a getter, so every read queries the variable API again rather than keeping
     * a value.
     */
    override val events: String?
        get() = getOptimizelyStringFromJson(VodPreRollVariables.EVENTS)

    override val rights: String?
        get() = getOptimizelyStringFromJson(VodPreRollVariables.RIGHTS)

    override val duration: String?
        get() = getOptimizelyStringFromJson(VodPreRollVariables.DURATION)

    override val standardTags: Any?
        get() = getOptimizelyAnyFromJson(VodPreRollVariables.STANDARD_TAGS)

    override val customTags: Any?
        get() = getOptimizelyAnyFromJson(VodPreRollVariables.CUSTOM_TAGS)

    override val vodType: String?
        get() = getOptimizelyStringFromJson(VodPreRollVariables.TYPE)

    /**
     * Text settings go through getStringFromJson. The tag settings use getAnyFromJson and stay
     * untyped, so callers must interpret them.
     */
    private fun getOptimizelyStringFromJson(variable: VodPreRollVariables): String? =
        commonVariableApi.getStringFromJson(FeaturevisorToggle.VOD_PREROLL_ADS, variable)

    private fun getOptimizelyAnyFromJson(variable: VodPreRollVariables): Any? =
        commonVariableApi.getAnyFromJson(FeaturevisorToggle.VOD_PREROLL_ADS, variable)
}
