package com.beltera.tvapp.presentation.epg.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.beltera.epg.domain.model.EpgPillData
import kotlin.jvm.internal.Lambda

class TVEpgFilterComposableTVEpgFiltersInvokeInlinedItemsDefaultClosure1x4(
    val items: List<EpgPillData>,
    val focusableId: MutableIntState,
    val clickSports: (EpgPillData) -> Unit,
    val focusSports: (EpgPillData) -> Unit,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        `$this$items`: LazyItemScope,
        index: Int,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        var `$changed` = `$changed`
        // Record whether the item scope and the index changed, so the item can be skipped when neither did
        if (`$changed` and 14 == 0) {
            `$changed` = `$changed` or if (`$composer`.changed(`$this$items`)) 4 else 2
        }
        if (`$changed` and 112 == 0) {
            // 32 marks the index as changed and 16 as unchanged; this runs only when the caller
            // left the index bits (112) undecided.
            `$changed` = `$changed` or if (`$composer`.changed(index)) 32 else 16
        }
        // Bits 731 cover the change flags of all four parameters; 146 means scope and index are
        // both known unchanged (2 | 16 | 128), so the body is skipped only then and only while the
        // composer allows skipping.
        if (`$changed` and 731 == 146 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    `$changed`,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)",
                )
            }

            // The index comes from the lazy list, so it must stay within the bounds of items.
            var item = items.get(index)
            // An item is drawn focused only while its id matches the shared focus id, so at most
            // one pill per id shows focus.
            val focused = focusableId.intValue == item.id
            TVEpgPillsItemView(
                epgPillData = item,
                focused = focused,
                onClick = TVEpgFilterComposableTVEpgFiltersClosure1x1x1(clickSports, item),
                onFocus = TVEpgFilterComposableTVEpgFiltersClosure1x1x2(focusSports, item, focusableId),
                `$composer`,
                8,
                0,
            )

            // Closes the trace section opened above; both checks read the same trace state, so
            // start and end stay paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
