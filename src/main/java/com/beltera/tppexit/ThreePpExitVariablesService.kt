/*
 * Reads the 3PP exit settings as variables of the EXIT_3PP feature from the Featurevisor variables
 * API. Each getter delegates to that API on every call. Boolean variables pass through as nullable
 * values, while the audience group string is converted into an enum.
 */
package com.beltera.tppexit

import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariablesApi
import com.beltera.variables.ThreePpExitFeatureVariables
import javax.inject.Inject

internal class ThreePpExitVariablesService @Inject constructor(
    private val featurevisorFeatureVariablesApi: FeaturevisorFeatureVariablesApi
) : ThreePpExitVariablesApi {

    override fun getShowQrCode(): Boolean? = featurevisorFeatureVariablesApi.getBoolean(
            feature = FeaturevisorToggle.EXIT_3PP,
            variable = ThreePpExitFeatureVariables.SHOW_QR_CODE
    )

    override fun isMagenta(): Boolean? = featurevisorFeatureVariablesApi.getBoolean(
            feature = FeaturevisorToggle.EXIT_3PP,
            variable = ThreePpExitFeatureVariables.IS_MAGENTA
    )

    /**
     * A missing or unrecognised string yields NONE through fromKey.
     */
    override fun getAudienceGroup(): ThreePpAudienceGroup = ThreePpAudienceGroup.fromKey(
        featurevisorFeatureVariablesApi.getString(
            feature = FeaturevisorToggle.EXIT_3PP,
            variable = ThreePpExitFeatureVariables.AUDIENCE_GROUP
        )
    )
}
