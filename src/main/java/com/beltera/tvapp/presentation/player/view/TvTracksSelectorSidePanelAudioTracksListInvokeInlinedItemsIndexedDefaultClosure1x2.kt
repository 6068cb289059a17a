package com.beltera.tvapp.presentation.player.view

import com.beltera.tvapp.domain.player.model.AudioItem

class TvTracksSelectorSidePanelAudioTracksListInvokeInlinedItemsIndexedDefaultClosure1x2(
    private val items: List<AudioItem>,
) : (Int) -> Any? {
    /**
     * Returning null gives every row the same default content type. Indexing still throws if the
     * index is out of range.
     */
    override fun invoke(index: Int): Any? {
        // No content type: the item is read but not used
        items[index]
        return null
    }
}
