/*
 * Maps a network response into ResourceStrings, copying the translated strings as they are and
 * converting each Link.
 */
package com.beltera.translatedstrings.implementation.converter

import com.beltera.startup.api.model.LinkData
import com.beltera.translatedstrings.api.model.Link
import com.beltera.translatedstrings.api.model.ResourceStrings
import com.beltera.translatedstrings.api.model.TranslatedStringsResponse
import javax.inject.Inject

class TranslatedStringsConverter @Inject constructor() {

    fun convertResourceStringsConverter(resourceStringsResponse: TranslatedStringsResponse): ResourceStrings = ResourceStrings(
        links = convertLink(resourceStringsResponse.links),
        allString = resourceStringsResponse.translatedStrings,
    )

    /**
     * Keeps order and count, for example Link(key "help", value "x") becomes LinkData("help",
     * "x").
     */
    private fun convertLink(links: List<Link>): List<LinkData> = links.map {
        LinkData(it.key, it.value)
    }
}
