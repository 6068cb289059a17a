/*
 * Holds startup links in memory and looks them up by key.
 */
package com.beltera.services.startup.links

import com.beltera.startup.api.links.StartUpLinksApi
import com.beltera.startup.api.model.LinkData
import javax.inject.Inject

class StartUpLinksProvider @Inject constructor() : StartUpLinksApi {

    private var links: List<LinkData> = emptyList()


    /**
     * Returns the first link whose key equals key.value, or an empty string when none matches or
     * before setLinks runs.
     */
    override fun getLink(key: StartUpLinksApi.Key): String = links.find { it.key == key.value }?.value ?: ""

    override fun setLinks(links: List<LinkData>) {
        this.links = links
    }
}
