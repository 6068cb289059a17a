/*
 * Builds the fallback menu state when the menu flow throws, so the screen still reaches a success
 * state rather than staying empty.
 */
package com.beltera.tvapp.presentation.menu.viewmodel

import com.beltera.tvapp.domain.menu.usecase.MenuItemsResult
import com.beltera.tvapp.presentation.menu.viewmodel.MenuViewModel.MenuUiState
import com.beltera.tvapp.presentation.menu.viewmodel.MenuViewModel.PortabilityPopUp
import kotlinx.coroutines.flow.FlowCollector

// Falls back to the default menu without sports when loading fails, then logs the error.
class MenuViewModelLoadDataClosure1x1(
    private val viewModel: MenuViewModel,
    private val portabilityPopUp: PortabilityPopUp
) : suspend (FlowCollector<MenuItemsResult>, Throwable) -> Unit {

    /**
     * Its shape matches the receiver-style action that Flow.catch takes, with the failing flow's
     * collector as the first argument.
     */
    override suspend fun invoke(collector: FlowCollector<MenuItemsResult>, error: Throwable): Unit = with(viewModel) {
        // The state is set before logging, so the fallback menu is already in place even if
        // logging itself fails.
        _uiState.value = MenuUiState.Success(
            items = getMenuItems(),
            subCategories = toSportSubMenuItems(emptyList()),
            canShowHomeOfSport = { false },
            portabilityPopUp = portabilityPopUp,
            onHomeNavControllerCreated = ::onHomeNavControllerCreated
        )
        // The error is only logged and never rethrown, so the flow ends quietly after the
        // fallback.
        silentLogger.logError(error)
    }
}
