/*
 * Chooses which page view model fetches data for a page-selector config, using the shared
 * HomeOfSportViewModel and passing each the same tileMapperContext; it is a suspend function
 * object that takes a CoroutineScope.
 */
package com.beltera.tvapp.presentation.homeofsport

import com.beltera.common.domain.HosPageSelectorItem
import kotlinx.coroutines.CoroutineScope

class HomeOfSportViewModelOnNewPageSelectorEventClosure(
    private val dataFetchingConfig: HosPageSelectorItem.DataFetchingConfig,
    private val viewModel: HomeOfSportViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The when covers the three config subtypes shown; the Rails branch passes the context
        // first, the reverse of the argument order in the other two calls.
        when (dataFetchingConfig) {
            is HosPageSelectorItem.DataFetchingConfig.Competition ->
                viewModel.competitionPageViewModel.fetchData(dataFetchingConfig, viewModel.tileMapperContext)

            is HosPageSelectorItem.DataFetchingConfig.Rail ->
                viewModel.railPageViewModel.fetchData(dataFetchingConfig, viewModel.tileMapperContext)

            is HosPageSelectorItem.DataFetchingConfig.Rails ->
                viewModel.homePageViewModel.fetchData(viewModel.tileMapperContext, dataFetchingConfig)
        }
    }
}
