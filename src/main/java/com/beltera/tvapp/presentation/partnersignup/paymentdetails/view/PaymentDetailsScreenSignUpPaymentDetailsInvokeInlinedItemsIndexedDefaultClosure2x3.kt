package com.beltera.tvapp.presentation.partnersignup.paymentdetails.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import kotlin.jvm.functions.Function4

class PaymentDetailsScreenSignUpPaymentDetailsInvokeInlinedItemsIndexedDefaultClosure2x3( val items: List<PaymentInfoData>) : Function4<LazyItemScope, Int, Composer, Int, Unit>{

    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        // Low bits of p4 carry the parameter change state; bits left at zero are worked out here
        // from the composer.
        var dirty = p4
        if ((p4 and 0xe) == 0) {
            dirty = (if (p3.changed(p1)) 4 else 2) or p4
        }
        if ((p4 and 0x70) == 0) {
            dirty = dirty or (if (p3.changed(p2)) 32 else 16)
        }
        // Both parameters recorded as unchanged (146) and the composer skipping lets the whole
        // item be skipped.
        if ((dirty and 0x2db) == 146 && p3.skipping) {
            p3.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)")
            }
            // p2 must be a valid index into items, or this throws.
            val item = items[p2]
            // The group key must match across recompositions so the item's slot table lines up.
            p3.startReplaceableGroup(-412558251)
            if ((((dirty and 0x70) or (dirty and 0xe)) and 0x281) == 128 && p3.skipping) {
                p3.skipToGroupEnd()
            } else {
                // Only the item is passed; the null and mask 2 leave DetailsItem's second
                // parameter at its default.
                DetailsItem(item, null, p3, 0, 2)
            }
            p3.endReplaceableGroup()
            // Every traceEventStart must be closed here, so this check mirrors the one above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
