/*
 * Mutable holder for the loaded link data and a map of strings by key.
 */
package com.beltera.translatedstrings.api.model

import com.beltera.startup.api.model.LinkData

data class ResourceStrings(
    var links: List<LinkData>,
    var allString: Map<String, String>
)
