/*
 * Backs the provider with a default mutable shared flow, which has no replay or buffer, so
 * commands emitted while nobody collects are dropped.
 */
package com.beltera.tvapp.presentation.homeofsport.pages.selector

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

class PageSelectorCommandStore @Inject constructor() : PageSelectorCommandProvider {
    override val commandFlow: MutableSharedFlow<PageSelectorCommand> = MutableSharedFlow()
}
