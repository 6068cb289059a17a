package com.beltera.tvapp.presentation.player.view

import com.beltera.tvapp.domain.player.model.SubtitlesItem

class TvTracksSelectorSidePanelClosedCaptionsListInvokeInlinedItemsIndexedDefaultClosure1x2(
    private val items: List<SubtitlesItem>,
) : (Int) -> Any? {
    /**
     * Returning null keeps all caption rows under one default content type.
     */
    override fun invoke(index: Int): Any? {
        // No content type: the item is read but not used
        items[index]
        return null
    }
}
