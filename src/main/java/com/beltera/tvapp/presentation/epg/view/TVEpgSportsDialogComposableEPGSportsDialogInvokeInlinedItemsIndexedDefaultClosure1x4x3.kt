/*
 * Renders one category row of a lazy list: it shows the item name, flags the row at the selected
 * index, reports clicks by index and scrolls to the row on focus.
 */
package com.beltera.tvapp.presentation.epg.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.beltera.epg.domain.model.EpgPillData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TVEpgSportsDialogComposableEPGSportsDialogInvokeInlinedItemsIndexedDefaultClosure1x4x3(
    private val items: List<EpgPillData>,
    private val selectedCategoryIndex: Int,
    private val selectedIndex: (Int) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val scrollState: LazyListState,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The click lambda is remembered per callback and index, so it is rebuilt only when either
        // of them changes.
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
                    // scrollToItem jumps without animation and puts the focused row at the top of
                    // the list, while losing focus does nothing.
                    scrollState.scrollToItem(index)
                }
            },
        )
    }

}
