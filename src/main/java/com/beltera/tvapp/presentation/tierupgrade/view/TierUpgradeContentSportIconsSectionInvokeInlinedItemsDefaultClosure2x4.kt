package com.beltera.tvapp.presentation.tierupgrade.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class TierUpgradeContentSportIconsSectionInvokeInlinedItemsDefaultClosure2x4(
    private val items: List<String>
) : Function4<LazyItemScope, Int, Composer?, Int, Unit> {
    
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer?,
        dirty2: Int
    ) {
        var dirty = dirty2
        if (dirty2 and 0xe == 0) {
            // Slot bits 0x2/0x4 record whether itemScope changed; they are computed here only when
            // the caller passed them as unknown.
            dirty = dirty2 or if (composer!!.changed(itemScope)) 0x4 else 0x2
        }
        if (dirty2 and 0x70 == 0) {
            // Same for index, in bits 0x10/0x20; a changed index means a different sport string
            // from items.
            dirty = dirty or if (composer!!.changed(index)) 0x20 else 0x10
        }
        // The mask picks the change bits of both parameters, and 0x92 means both unchanged; only
        // then, and if the composer allows, is the whole item skipped.
        if (dirty and 0x2db == 0x92 && composer!!.skipping) {
            composer!!.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)"
                )
            }
            val item = items[index]
            var itemDirty = dirty and 0xe
            // The replaceable group keeps this item's slots apart, so startReplaceableGroup and
            // endReplaceableGroup must stay paired on every path.
            composer!!.startReplaceableGroup(-2055379268)
            // Track whether the sport name itself changed since the last composition
            if (itemDirty and 0x70 == 0) {
                itemDirty = itemDirty or if (composer.changed(item)) 0x20 else 0x10
            }
            // Skips the icon only when the sport name is reported unchanged and the composer is
            // skipping.
            if (itemDirty and 0x2d1 == 0x90 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Shifting right by 3 moves the item's change bits into the first parameter slot
                // that SportIcon expects.
                SportIcon(item, composer, itemDirty shr 0x3 and 0xe)
            }
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
