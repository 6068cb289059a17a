/*
 * A message that carries a list of key moments together with an optional tile for the fight card.
 */
package com.beltera.player.ui

import com.beltera.keymoments.api.model.KeyMoment
import com.beltera.messages.Message
import com.beltera.tile.api.model.Tile

sealed class FightCardMessage : Message() {

    data class FightCardBottomSheetMessage(val keyMoments: List<KeyMoment>, val tile: Tile?) : FightCardMessage()
}
