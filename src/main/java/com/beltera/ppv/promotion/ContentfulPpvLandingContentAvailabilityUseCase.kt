/*
 * Contract deciding whether a tile should show the Contentful PPV landing content.
 */
package com.beltera.ppv.promotion

import com.beltera.tile.api.model.Tile

interface ContentfulPpvLandingContentAvailabilityUseCase {
    operator fun invoke(tile: Tile): Boolean
}
