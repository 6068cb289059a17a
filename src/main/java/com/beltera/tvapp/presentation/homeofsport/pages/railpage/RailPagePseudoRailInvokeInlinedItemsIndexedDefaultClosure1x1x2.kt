package com.beltera.tvapp.presentation.homeofsport.pages.railpage

import com.beltera.tvapp.presentation.tiles.mapper.TileData

class RailPagePseudoRailInvokeInlinedItemsIndexedDefaultClosure1x1x2(
    private val items: List<TileData>,
) : Function1<Int, Any?> {
    // Content type of the tile at the given index; tiles have no specific content type
    override fun invoke(index: Int): Any? {
        // Indexing still fails on an out-of-range index before the null content type is returned.
        items[index]
        return null
    }
}
