/*
 * Builds the view model's combined DataState from five sub-states: the hero section UI state, the
 * page selector state, and one PageDataState for each of the leagues, configurable and videos
 * pages. The work is passed unchanged to createDataState, so that method alone decides how the
 * parts merge.
 */
package com.beltera.tvapp.presentation.homeofsport

import com.beltera.tvapp.presentation.herosection.HeroSectionViewModel
import com.beltera.tvapp.presentation.homeofsport.pages.PageData
import com.beltera.tvapp.presentation.homeofsport.pages.PageDataState
import com.beltera.tvapp.presentation.homeofsport.pages.selector.PageSelectorViewModel

internal class HomeOfSportViewModelDataStateFlowClosure(
    private val viewModel: HomeOfSportViewModel,
) : suspend (
    HeroSectionViewModel.UiState,
    PageSelectorViewModel.DataState,
    PageDataState<PageData>,
    PageDataState<PageData>,
    PageDataState<PageData>
) -> HomeOfSportViewModel.DataState {
    /**
     * The three page states share the type PageDataState<PageData>, so passing them in a different
     * order still compiles but feeds one page's data into another page's slot.
     */
    override suspend fun invoke(
        heroSectionUiState: HeroSectionViewModel.UiState,
        pageSelectorDataState: PageSelectorViewModel.DataState,
        leaguesPageDataState: PageDataState<PageData>,
        configurablePageDataState: PageDataState<PageData>,
        videosPageDataState: PageDataState<PageData>
    ): HomeOfSportViewModel.DataState = viewModel.createDataState(
        heroSectionUiState,
        pageSelectorDataState,
        leaguesPageDataState,
        configurablePageDataState,
        videosPageDataState
    )
}
