/*
 * A suspend step for data fetching that calls the page selector view model's init.
 */
package com.beltera.tvapp.presentation.homeofsport

import kotlinx.coroutines.CoroutineScope

internal class HomeOfSportViewModelFetchDataClosure1x2(
    private val viewModel: HomeOfSportViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pageSelectorViewModel.init()
    }
}
