/*
 * Reads EPG settings from the feature-variables API under the EPG_SERVICE feature and substitutes
 * local defaults when a variable comes back null. The visible category count falls back to 3, the
 * fallback image to a fixed asset id, and the category image mapping to an empty map. Only the
 * mapping lookup catches exceptions; it prints the stack trace and treats the failure like a
 * missing variable. Nothing is cached here, so every getter call queries the API again.
 */
package com.beltera.epg.data

import com.beltera.epg.domain.repository.EpgConfigRepository
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariablesApi
import com.beltera.variables.EpgServiceFeatureVariables
import javax.inject.Inject

class EpgConfigRepositoryImpl @Inject constructor(
    private val featurevisorFeatureVariablesApi: FeaturevisorFeatureVariablesApi,
) : EpgConfigRepository {

    override fun getVisibleCategoryCount(): Int =
        featurevisorFeatureVariablesApi.getInteger(
            feature = FeaturevisorToggle.EPG_SERVICE,
            variable = EpgServiceFeatureVariables.EPG_VISIBLE_CATEGORY_COUNT,
        ) ?: DEFAULT_VISIBLE_CATEGORY_COUNT

    /**
     * Callers never get null: a missing variable and a failed read both end up as an empty map.
     */
    override fun getCategoryImageAssetIdMappings(): Map<String, String> {
        val result = getCategoryImageMappings()
        return result ?: emptyMap()
    }

    override fun getFallbackImageId(): String {
        val result = getServiceFallbackImage()
        return result ?: DEFAULT_FALLBACK_IMAGE_ASSET_ID
    }

    /**
     * Returns null either when the variable is absent or when getJsonObject throws.
     */
    private fun getCategoryImageMappings(): Map<String, String>? {
        return try {
            featurevisorFeatureVariablesApi.getJsonObject(
                feature = FeaturevisorToggle.EPG_SERVICE,
                variable = EpgServiceFeatureVariables.EPG_GENRE_LOGOS_MAPPING
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
    }

    private fun getServiceFallbackImage(): String? = featurevisorFeatureVariablesApi.getString(
        feature = FeaturevisorToggle.EPG_SERVICE,
        variable = EpgServiceFeatureVariables.EPG_SERVICE_FALLBACK_IMAGE
    )

    companion object {
        private const val DEFAULT_VISIBLE_CATEGORY_COUNT: Int = 3
        private const val DEFAULT_FALLBACK_IMAGE_ASSET_ID: String =
            "live_channels_default_mobile"
    }
}
