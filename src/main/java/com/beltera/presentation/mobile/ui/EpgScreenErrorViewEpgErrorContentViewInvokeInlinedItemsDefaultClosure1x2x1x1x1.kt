/*
 * Ignores its argument and returns null for any item it is given.
 */
package com.beltera.presentation.mobile.ui

object EpgScreenErrorViewEpgErrorContentViewInvokeInlinedItemsDefaultClosure1x2x1x1x1 : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
