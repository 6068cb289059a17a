/*
 * A shared event flow with no replay, so events emitted while nothing collects are dropped.
 */
package com.beltera.tvapp.presentation.herosection

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

class HeroSectionEventStore @Inject constructor() {
    val eventFlow = MutableSharedFlow<HeroSectionEvent>()
}
