/*
 * Reads the live pre-roll standard and custom tag variables and turns each into a Map<String,
 * String> with stringified keys and values. Both public methods go through provideParams with
 * their own error type. A value that is not a map, or a conversion that throws, gives an empty map
 * and is reported to the analytics sender along with that type.
 */
package com.beltera.player.ads.preroll

import com.beltera.mobile.analytics.LivePreRollOptimizelyTagsErrorType
import com.beltera.mobile.analytics.MobileAnalyticsSender
import javax.inject.Inject

internal class OptimizelyLivePreRollTagsProvider @Inject constructor(
    private val livePreRollFeatureVariablesApi: LivePreRollFeatureVariablesApi,
    private val mobileAnalyticsSender: MobileAnalyticsSender
) : LivePreRollTagsProvider {

    /**
     * For example, a standard tags variable of {"pos": 1} becomes {"pos": "1"}.
     */
    override fun provideStandardTags(): Map<String, String> =
        provideParams(livePreRollFeatureVariablesApi.standardTags, LivePreRollOptimizelyTagsErrorType.STANDARD)

    override fun provideCustomTags(): Map<String, String> =
        provideParams(livePreRollFeatureVariablesApi.customTags, LivePreRollOptimizelyTagsErrorType.CUSTOM)

    // Turns the raw feature variable into a string map, reporting anything that is not a map.
    private fun provideParams(tags: Any?, type: LivePreRollOptimizelyTagsErrorType): Map<String, String> =
        runCatching {
            (tags as? Map<*, *> ?: run {
                // On a null variable, tags.toString() reports the text "null" rather than
                // throwing.
                mobileAnalyticsSender.onLivePreRollOptimizelyTagsError(tags.toString(), type)
                // Because runCatching and run are inline, this return leaves provideParams
                // directly, so the getOrElse branch does not report the same value a second time.
                return emptyMap()
            })
                .mapKeys { it.key.toString() }
                .mapValues { it.value.toString() }
        }.getOrElse {
            // This catches exceptions thrown while keys or values are stringified. A null entry
            // value does not throw; it becomes "null".
            mobileAnalyticsSender.onLivePreRollOptimizelyTagsError(tags.toString(), type)
            emptyMap()
        }
}
