package com.beltera.deeplink.implementation

import com.beltera.deeplink.implementation.model.DeepLink
import com.beltera.tile.api.model.Tile

/**
 * This class saves the [DeepLink]-set to cache.
 */
interface DeepLinkCache {
    /**
     * Null means no deep link is pending; DeepLinkService clears it only when the cached link is a
     * playback one.
     */
    var deepLink: DeepLink?
    var playbackTile: DeepLinkCacheEntry<Tile>
    var categoryTile: DeepLinkCacheEntry<Tile>
}
