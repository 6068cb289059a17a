/*
 * A callback that passes the given focusable item, which may be null, to the view model's
 * updateLastFocusedItem.
 */
package com.beltera.tvapp.presentation.homeofsport

internal class HomeOfSportViewModelInitialLastFocusedItemDataClosure(
    private val viewModel: HomeOfSportViewModel,
) : (FocusableItem?) -> Unit {
    override fun invoke(item: FocusableItem?) {
        viewModel.updateLastFocusedItem(item)
    }
}
