/*
 * Supplies promotion dialog views: an optional default one, an expanded one for an opening
 * context, and one for a clicked tile.
 */
package com.beltera.ppv.promotion

import com.beltera.messages.ui.MessageViewType
import com.beltera.tile.api.model.Tile

interface PpvPromotionApi {

    fun getPromotionMessageView(): MessageViewType.DialogFragment?

    fun getExpandedPromotionViewType(openingContext: PpvPromotionOpeningContext): MessageViewType.DialogFragment

    fun getAcquisitionPpvTileClickMessageView(tile: Tile): MessageViewType.DialogFragment

}
