package com.beltera.presentation.mobile.ui

import com.beltera.epg.domain.model.EpgPillData
import kotlin.jvm.internal.Lambda

/** Default content type for the indexed sport items: none. */
class EpgCategoriesSectionMoreSportsSectionInvokeInlinedItemsIndexedDefaultClosure1x2(val items: List<EpgPillData.NormalSubCategoryPill>) :
    Lambda<Any?>(1), Function1<Int, Any?> {
    /**
     * Indexing still throws for an out-of-range index even though the result is discarded.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
