package com.beltera.watchnext.presentation.ui

/**
 * Key of an item in the watch next row, built from its index and the item itself.
 */
class TvWatchNextTvWatchNextRowInvokeInlinedItemsIndexedDefaultClosure1x1x1(
    private val key: (index: Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException when index is outside items; the key gets both the index
     * and the item at it.
     */
    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
