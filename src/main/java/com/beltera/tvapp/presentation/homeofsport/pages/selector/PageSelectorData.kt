/*
 * UI state for the page selector: the items to show, the one currently selected, and a callback
 * that reports an item's type and how it was selected.
 */
package com.beltera.tvapp.presentation.homeofsport.pages.selector

import com.beltera.common.domain.HosPageSelectorItem.SelectionType
import com.beltera.common.domain.HosPageSelectorItem.Type

data class PageSelectorData(
    val items: List<Item>,
    val selectedItem: Item?,
    val onItemSelect: (itemType: Type, selectionType: SelectionType) -> Unit,
) {
    data class Item(
        val type: Type,
        val selectedIconUrl: String,
        val unselectedIconUrl: String,
        val label: String,
    )
}
