/*
 * Turns the VOD pre-roll standard and custom tag variables into Map<String, String> with
 * stringified keys and values. It works like the live provider but sends nothing to analytics. A
 * value that is not a map, or a conversion that fails, quietly gives an empty map.
 */
package com.beltera.player.ads.preroll

import com.beltera.mobile.analytics.LivePreRollOptimizelyTagsErrorType
import javax.inject.Inject

internal class OptimizelyVodPreRollTagsProvider @Inject constructor(private val vodPreRollFeatureVariablesApi: VodPreRollFeatureVariablesApi) : VodPreRollTagsProvider {

    /**
     * For example, a variable of {"genre": 5} gives {"genre": "5"}, while a plain string gives an
     * empty map.
     */
    override fun provideStandardTags(): Map<String, String> =
        provideParams(vodPreRollFeatureVariablesApi.standardTags, LivePreRollOptimizelyTagsErrorType.STANDARD)

    override fun provideCustomTags(): Map<String, String> =
        provideParams(vodPreRollFeatureVariablesApi.customTags, LivePreRollOptimizelyTagsErrorType.CUSTOM)

    // Turns the raw feature variable into a string map; anything that is not a map gives an empty one.
    private fun provideParams(tags: Any?, type: LivePreRollOptimizelyTagsErrorType): Map<String, String> =
        runCatching {
            (tags as? Map<*, *> ?: return emptyMap())
                .mapKeys { it.key.toString() }
                .mapValues { it.value.toString() }
        }.getOrElse {
            // Every exception from the mapping collapses to an empty map, so callers cannot tell a
            // failure from a variable with no tags.
            emptyMap()
        }
}
