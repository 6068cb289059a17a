/*
 * Holds the pending deep link and the results of two tile loads in plain mutable properties; it
 * starts with no link and both entries empty.
 */
package com.beltera.deeplink.implementation

import com.beltera.deeplink.implementation.model.DeepLink
import com.beltera.tile.api.model.Tile
import javax.inject.Inject

internal class InMemoryDeepLinkCache @Inject constructor(): DeepLinkCache {
    override var deepLink: DeepLink? = null
    override var playbackTile: DeepLinkCacheEntry<Tile> = DeepLinkCacheEntry.Empty()
    override var categoryTile: DeepLinkCacheEntry<Tile> = DeepLinkCacheEntry.Empty()
}
