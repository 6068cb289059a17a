package com.beltera.tvapp.presentation.epg.view

import com.beltera.epg.domain.model.EpgPillData

class TVEpgSportsDialogComposableEPGSportsDialogInvokeInlinedItemsIndexedDefaultClosure1x4x2(
    private val items: List<EpgPillData>,
) : (Int) -> Any? {
    // Content type lookup: reads the item but always yields no content type.
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an out-of-range index even though the value is discarded.
        items[index]
        return null
    }
}
