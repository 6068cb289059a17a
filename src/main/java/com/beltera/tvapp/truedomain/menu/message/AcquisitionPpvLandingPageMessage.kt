/*
 * A message carrying the tile that a pay-per-view landing page is resolved for.
 */
package com.beltera.tvapp.truedomain.menu.message

import com.beltera.messages.Message
import com.beltera.tile.api.model.Tile

data class AcquisitionPpvLandingPageMessage(
    val tile: Tile,
) : Message()
