/*
 * A suspend step that builds a new HeroSectionConverterContextImpl on each call and uses it to
 * initialise the hero section view model.
 */
package com.beltera.tvapp.presentation.homeofsport

import kotlinx.coroutines.CoroutineScope

internal class HomeOfSportViewModelFetchDataClosure1x1(
    private val viewModel: HomeOfSportViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val heroSectionConverterContext = viewModel.HeroSectionConverterContextImpl()
        viewModel.heroSectionViewModel.init(heroSectionConverterContext)
    }
}
