package com.beltera.tvapp.presentation.epg.view

/**
 * Content-type lambda for indexed lazy items; every item gets a null type.
 */
class TVEpgScreenComposablesAllChannelsInvokeInlinedItemsIndexedDefaultClosure1x3x2x2(private val items: List<*>) :
    (Int) -> Any? {
    // Default content type: reads the item but assigns no type
    override fun invoke(index: Int): Any? {
        // Out-of-range indexes still throw here, even though the value read is discarded.
        items[index]
        return null
    }
}
