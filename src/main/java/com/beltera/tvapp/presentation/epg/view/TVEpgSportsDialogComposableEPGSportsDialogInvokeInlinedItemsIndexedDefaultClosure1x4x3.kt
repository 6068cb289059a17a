package com.beltera.tvapp.presentation.epg.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.beltera.epg.domain.model.EpgPillData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TVEpgSportsDialogComposableEPGSportsDialogInvokeInlinedItemsIndexedDefaultClosure1x4x3(
    private val items: List<EpgPillData>,
    private val selectedCategoryIndex: Int,
    private val selectedIndex: (Int) -> Unit,
    private val dirty: Int,
    private val coroutineScope: CoroutineScope,
    private val scrollState: LazyListState,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changedFlags: Int) {
        var dirty2 =
            if ((changedFlags and 0xe) == 0) (if (composer.changed(itemScope)) 4 else 2) or changedFlags else changedFlags
        if ((changedFlags and 0x70) == 0) {
            dirty2 = dirty2 or (if (composer.changed(index)) 32 else 16)
        }
        // Skips recomposition only when the item scope and index are unchanged and the composer
        // allows skipping.
        if ((dirty2 and 0x2db) != 146 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    dirty2,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)",
                )
            }
            CategoryItem(
                items[index].name,
                remember(selectedIndex, index) {
                    {
                        selectedIndex(index)
                    }
                },
                index == selectedCategoryIndex,
                { isFocused ->
                    if (isFocused) coroutineScope.launch {
                        // Snaps the focused category into view without animation, keeping D-pad
                        // navigation visible.
                        scrollState.scrollToItem(index)
                    }
                },
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Unchanged inputs reuse the previous row content instead of rebuilding it.
            composer.skipToGroupEnd()
        }
    }

}
