/*
 * Converts domain page selector items into PageSelectorData, dropping each item that lacks a type
 * or a title and choosing a default selection. The functions are member extensions, so they can
 * only be called where a mapper instance is in scope.
 */
package com.beltera.tvapp.presentation.homeofsport.pages.selector

import com.beltera.common.domain.HosPageSelectorItem
import com.beltera.common.domain.HosPageSelectorItem.SelectionType
import com.beltera.common.domain.HosPageSelectorItem.Type
import javax.inject.Inject

class PageSelectorMapper @Inject constructor() {

    fun List<HosPageSelectorItem>.toPresentation(onItemSelect: (itemType: Type, selectionType: SelectionType) -> Unit): PageSelectorData {
        val items = mapNotNull { it.toItemOrNull() }
        // The HOME item is selected first, or else the first kept item; this is null when no items
        // are kept.
        val selecteditem = items.firstOrNull { it.type == Type.HOME } ?: items.firstOrNull()
        return PageSelectorData(
            items = items,
            selectedItem = selecteditem,
            onItemSelect = onItemSelect,
        )
    }

    fun HosPageSelectorItem.toItemOrNull(): PageSelectorData.Item? {
        val type = type ?: return null
        // A missing icon URL becomes an empty string instead of dropping the item.
        val selectedIconUrl = activeIconUrl ?: ""
        val unselectedIconUrl = inactiveIconUrl ?: ""
        val label = title ?: return null

        return PageSelectorData.Item(
            type = type,
            selectedIconUrl = selectedIconUrl,
            unselectedIconUrl = unselectedIconUrl,
            label = label,
        )
    }
}
