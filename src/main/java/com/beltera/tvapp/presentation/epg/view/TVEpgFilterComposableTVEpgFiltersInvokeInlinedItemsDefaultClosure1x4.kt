/*
 * Renders the pill at a given index as lazy-list item content, giving it initial focus when its id
 * equals the shared focus state and wiring click and focus callbacks bound to that item.
 */
package com.beltera.tvapp.presentation.epg.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import com.beltera.epg.domain.model.EpgPillData

class TVEpgFilterComposableTVEpgFiltersInvokeInlinedItemsDefaultClosure1x4(
    val items: List<EpgPillData>,
    val focusableId: MutableIntState,
    val clickSports: (EpgPillData) -> Unit,
    val focusSports: (EpgPillData) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or get throws.
        val item = items.get(index)
        // With focusableId at 3 and items with ids 1 and 3, only index 1 is focused.
        val focused = focusableId.intValue == item.id
        TVEpgPillsItemView(
            data = item,
            initialFocus = focused,
            callSports = TVEpgFilterComposableTVEpgFiltersClosure1x1x1(clickSports, item),
            focusCallBack = TVEpgFilterComposableTVEpgFiltersClosure1x1x2(focusSports, item, focusableId),
        )
    }
}
