/*
 * Rewrites the iu tag of pre-roll standard tags by inserting country, sport and competition path
 * segments before each /Mobile segment, and passes all other tags through unchanged.
 */
package com.beltera.player.ads.preroll

import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.session.api.locale.LocaleApi
import javax.inject.Inject

class IuPreRollModifier @Inject constructor(
    private val localeApi: LocaleApi
) : PreRollStandardTagsModifier {

    override fun modify(tags: Map<String, String>, streamSpecification: StreamSpecification): Map<String, String> {
        return buildMap {
            putAll(tags)
            // Inserts country, sport and competition segments in front of the platform segment of the ad unit path
            modifyValue(TAG_KEY_IU) { value ->
                val countryCode = localeApi.getContentLocale().country
                // For iu "/a/Mobile" with country GB, sport 5 and competition 7, this gives
                // "/a/GB/5/7/Mobile"; a null or empty part adds nothing, and an iu without
                // "/Mobile" stays as it is.
                val modified = value.replace((MOBILE_PLATFORM.toQueryParam()), (countryCode.toQueryParam() + streamSpecification.ads.sportId.toQueryParam() + streamSpecification.ads.competitionId.toQueryParam() + MOBILE_PLATFORM.toQueryParam()))
                modified
            }
        }
    }

    private fun <K, V> MutableMap<K, V>.modifyValue(key: K, modify: (V) -> V) {
        // A missing key, or a null value, leaves the map untouched.
        val current = get(key) ?: return
        replace(key, modify.invoke(current))
    }

    private fun String?.toQueryParam(): String {
        if (this.isNullOrEmpty())
            return ""
        return "/$this"
    }

    private companion object {
        const val TAG_KEY_IU = "iu"
        const val MOBILE_PLATFORM = "Mobile"
    }
}
