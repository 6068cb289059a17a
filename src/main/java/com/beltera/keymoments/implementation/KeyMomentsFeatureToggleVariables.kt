/*
 * Reads the key-moments feature variables through CommonVariableApi. It answers whether a sport id
 * appears in the comma-separated OA id or asset id lists, and whether the fight card is enabled in
 * portrait mode. The id lists are fetched and split again on every property access, with nothing
 * cached. A variable that is absent gives false.
 */
package com.beltera.keymoments.implementation

import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.keymoments.api.KeyMomentsFeatureToggleVariablesApi
import com.beltera.variables.KeyMomentsFeatureVariables
import com.beltera.variables.api.CommonVariableApi
import javax.inject.Inject

class KeyMomentsFeatureToggleVariables @Inject constructor(
    val commonVariableApi: CommonVariableApi,
) : KeyMomentsFeatureToggleVariablesApi {

    /**
     * A null list (variable absent) gives false. Otherwise this is an exact string match against
     * each split entry.
     */
    override fun includedInOaIdVariable(sportId: String): Boolean = oaIds?.contains(sportId) ?: false

    override fun includedInAssetIdVariable(sportId: String): Boolean = assetIds?.contains(sportId) ?: false

    val oaIds: List<String>?
        get() {
            val oaIds = commonVariableApi.getString(
                FeaturevisorToggle.KEY_MOMENTS,
                KeyMomentsFeatureVariables.OAID
            )
            return oaIds?.convertToList()
        }

    val assetIds: List<String>?
        get() {
            val assetIds = commonVariableApi.getString(
                FeaturevisorToggle.KEY_MOMENTS,
                KeyMomentsFeatureVariables.ASSET_ID
            )
            return assetIds?.convertToList()
        }


    override fun isFightCardEnabledInPortraitMode(): Boolean =
        commonVariableApi.getBoolean(
            FeaturevisorToggle.KEY_MOMENTS,
            KeyMomentsFeatureVariables.PORTRAIT_MODE_ENABLED
        ) ?: false

    /**
     * Only the whole string is trimmed, so entries after a comma keep any space around them: " 1,
     * 2 " becomes "1" and " 2", and contains("2") is then false.
     */
    fun String?.convertToList(): List<String> =
        this?.trim()?.split(",") ?: emptyList()
}
