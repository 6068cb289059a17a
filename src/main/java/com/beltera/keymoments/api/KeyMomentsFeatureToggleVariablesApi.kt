/*
 * Boolean feature-toggle queries: two per sport id, one for portrait fight-card display.
 */
package com.beltera.keymoments.api

interface KeyMomentsFeatureToggleVariablesApi {
    fun includedInAssetIdVariable(sportId: String): Boolean

    fun includedInOaIdVariable(sportId: String): Boolean

    fun isFightCardEnabledInPortraitMode(): Boolean
}
