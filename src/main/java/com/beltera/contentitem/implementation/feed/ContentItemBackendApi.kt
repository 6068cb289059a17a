/*
 * Backend contract that loads a content item as a TilePojo from a given endpoint, with language,
 * country and platform parameters.
 */
package com.beltera.contentitem.implementation.feed

import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.tile.api.model.TilePojo

import io.reactivex.rxjava3.core.Single

interface ContentItemBackendApi {
    fun getContentItem(endpoint: Endpoint, id: String, languageCode: String, country: String, platform: String): Single<TilePojo>
}
