/*
 * Returns its integer argument unchanged as an Any; for example, 3 yields 3.
 */
package com.beltera.presentation.mobile.ui

object EpgChannelsSectionEpgContentSectionClosure1x1x1x1 : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return index
    }
}
