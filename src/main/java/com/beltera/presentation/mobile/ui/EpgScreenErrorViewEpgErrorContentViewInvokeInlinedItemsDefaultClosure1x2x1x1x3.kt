/*
 * Maps a list position to contentType applied to the item there; an out-of-range index throws.
 */
package com.beltera.presentation.mobile.ui

class EpgScreenErrorViewEpgErrorContentViewInvokeInlinedItemsDefaultClosure1x2x1x1x3(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
