/*
 * Turns a tile click model into the generated select-item event and fires it. Scalar fields are
 * copied as they are. The item list is converted one for one, and each item id is cut down to the
 * text after its first colon. The context helper is called for the page category with common set
 * to true before the trigger fires.
 */
package com.beltera.fe_analytics.events

import com.beltera.fe_analytics.eventsapi.TileClickFeAnalyticsSenderApi
import com.beltera.fe_analytics.models.SelectedTileItem
import com.beltera.fe_analytics.models.TileClickEventModel
import com.beltera.fe_analytics.utils.ContextForEvents
import com.beltera.fe_native.generated.PageCategory
import com.beltera.fe_native.generated.SelectItemEvent
import com.beltera.fe_native.generated.SelectItemItems
import com.beltera.fe_native.generated.triggerSelectItemEvent
import javax.inject.Inject

class TileClickAnalyticsSender @Inject constructor(
    private val contextForEvents: ContextForEvents,
) : TileClickFeAnalyticsSenderApi {
    override fun sendTileClickEvent(tileClickEventModel: TileClickEventModel, pageCategory: PageCategory) {
        val event = SelectItemEvent(
            continuousPlay = tileClickEventModel.continuousPlay,
            eventType = tileClickEventModel.eventType,
            items = getSelectedTileItem(tileClickEventModel.items),
            pulseType = tileClickEventModel.pulseType,
            scheduleDate = tileClickEventModel.scheduleDate,
            scheduleFilter = tileClickEventModel.scheduleFilter,
            searchFilter = tileClickEventModel.searchFilter,
            searchTerm = tileClickEventModel.searchTerm,
        )
        contextForEvents.getContexts(pageCategory = pageCategory, common = true)
        triggerSelectItemEvent(event)
    }

    fun getSelectedTileItem(items: List<SelectedTileItem>): List<SelectItemItems> {
        // map keeps count and order, so an empty click list yields an empty item list.
        return items.map {
            // The arguments are positional, so their order must match the constructor's parameter
            // order, and a mismatch among same-typed fields would compile without error. An id
            // with no colon is passed whole, and "ab:cd:ef" becomes "cd:ef".
            SelectItemItems(
                it.itemCompetitionId,
                it.itemCompetitionName,
                it.index,
                it.itemBrand,
                it.itemCategory,
                it.tilePosition,
                it.totalTilesInRail,
                it.ecommerceSourceClick,
                it.isTileLocked,
                getIdFromItemIds(it.itemId),
                it.itemListId,
                it.itemListName,
                it.itemName,
                it.itemVariant,
                it.quantity,
            )
        }
    }

    // Keeps only the part after the first ':' of the item id
    fun getIdFromItemIds(itemId: String) =
        itemId.substringAfter(":")
}
