package com.beltera.presentation.mobile.ui

import com.beltera.epg.domain.model.EpgPillData
import kotlin.jvm.internal.Lambda

/** Default content type for the pill items: none. */
object EpgCategoriesSectionEpgPillsContainerInvokeInlinedItemsDefaultClosure1x1 : Lambda<Any?>(1), Function1<EpgPillData, Any?> {
    /**
     * Always returns null, so every pill shares one content type and composition slots can be
     * reused between any two pills.
     */
    override fun invoke(item: EpgPillData): Nothing? = null
}
