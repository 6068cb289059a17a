/*
 * A sealed set of page selector commands, whose only case selects an item by type.
 */
package com.beltera.tvapp.presentation.homeofsport.pages.selector

import com.beltera.common.domain.HosPageSelectorItem.Type

sealed interface PageSelectorCommand {
    data class SelectItem(val itemType: Type) : PageSelectorCommand
}
