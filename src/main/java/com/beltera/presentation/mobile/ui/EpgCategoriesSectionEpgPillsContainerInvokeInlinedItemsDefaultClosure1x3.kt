/*
 * Maps a lazy-list index to a content type by taking the pill at items[index] and passing it to
 * contentType.
 */
package com.beltera.presentation.mobile.ui

import com.beltera.epg.domain.model.EpgPillData
import kotlin.jvm.internal.Lambda

class EpgCategoriesSectionEpgPillsContainerInvokeInlinedItemsDefaultClosure1x3(val contentType: (EpgPillData) -> Any?, val items: List<EpgPillData>) :
    Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
