package com.beltera.watchnext.presentation.ui

/**
 * Content type of an item in the watch next row; every item has none.
 */
class TvWatchNextTvWatchNextRowInvokeInlinedItemsIndexedDefaultClosure1x1x2(private val items: List<Any?>) : (Int) -> Any? {
    /**
     * Yields null for null and non-null items alike, so all items share one content type.
     */
    override fun invoke(index: Int): Any? = items[index]?.let { null }
}
