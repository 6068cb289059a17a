/*
 * Shares page selector events through a shared flow without replay, so emissions with no collector
 * are lost.
 */
package com.beltera.tvapp.presentation.homeofsport.pages.selector

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

class PageSelectorEventStore @Inject constructor() {
    val eventFlow: MutableSharedFlow<PageSelectorEvent> = MutableSharedFlow()
}
