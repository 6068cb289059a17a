/*
 * A no-argument callback that asks the view model to fetch its data again.
 */
package com.beltera.tvapp.presentation.homeofsport

internal class HomeOfSportViewModelCreateDataStateClosure(private val viewModel: HomeOfSportViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.fetchData()
    }
}
