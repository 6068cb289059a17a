package com.beltera.tvapp.presentation.player.view

// Default content type: no type for any item.
class TvFightCardScreenFightersListInvokeInlinedItemsIndexedDefaultClosure1x2(
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The read still throws IndexOutOfBoundsException for an out-of-range index, even though
        // the value is discarded.
        items[index]
        return null
    }
}
