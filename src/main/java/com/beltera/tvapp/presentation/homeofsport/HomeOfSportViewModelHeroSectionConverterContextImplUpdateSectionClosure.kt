/*
 * A suspend step that holds one CatalogueBannersButtonModel and, when run, passes that stored
 * model to the hero section view model's updateUiState.
 */
package com.beltera.tvapp.presentation.homeofsport

import com.beltera.homeofsport.domain.model.CatalogueBannersButtonModel

import kotlinx.coroutines.CoroutineScope

internal class HomeOfSportViewModelHeroSectionConverterContextImplUpdateSectionClosure(
    private val viewModel: HomeOfSportViewModel,
    private val buttonModel: CatalogueBannersButtonModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.heroSectionViewModel.updateUiState(buttonModel)
    }
}
