/*
 * Exposes a read-only flow of page selector commands for consumers to collect.
 */
package com.beltera.tvapp.presentation.homeofsport.pages.selector

import kotlinx.coroutines.flow.Flow

interface PageSelectorCommandProvider {
    val commandFlow: Flow<PageSelectorCommand>
}
