/*
 * An event reporting which page selector item was selected, together with its data fetching config
 * and the way the selection was made.
 */
package com.beltera.tvapp.presentation.homeofsport.pages.selector

import com.beltera.common.domain.HosPageSelectorItem.DataFetchingConfig
import com.beltera.common.domain.HosPageSelectorItem.SelectionType
import com.beltera.common.domain.HosPageSelectorItem.Type

sealed interface PageSelectorEvent {
    data class ItemSelected(
        val itemType: Type,
        val dataFetchingConfig: DataFetchingConfig,
        val selectionType: SelectionType
    ) : PageSelectorEvent
}
