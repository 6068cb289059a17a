/*
 * Forwards each HeroSectionEvent a collected flow emits straight to the view model's
 * onNewHeroSectionEvent, one at a time in emission order.
 */
package com.beltera.tvapp.presentation.homeofsport

import com.beltera.tvapp.presentation.herosection.HeroSectionEvent

import kotlinx.coroutines.flow.FlowCollector

internal class HomeOfSportViewModelCollectHeroSectionEventsClosure1x1(
    private val viewModel: HomeOfSportViewModel,
) : FlowCollector<HeroSectionEvent> {
    override suspend fun emit(value: HeroSectionEvent) {
        viewModel.onNewHeroSectionEvent(value)
    }
}
