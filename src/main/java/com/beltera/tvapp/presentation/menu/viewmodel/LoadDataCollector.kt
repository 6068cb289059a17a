/*
 * Turns a loaded menu result into a success state on the view model, so the screen can show the
 * menu items, the sport submenu and the popup settings that came with the collector.
 */
package com.beltera.tvapp.presentation.menu.viewmodel

import com.beltera.tvapp.domain.menu.usecase.MenuItemsResult
import com.beltera.tvapp.presentation.menu.viewmodel.MenuViewModel.MenuUiState
import com.beltera.tvapp.presentation.menu.viewmodel.MenuViewModel.PortabilityPopUp
import kotlinx.coroutines.flow.FlowCollector

class LoadDataCollector(
    private val viewModel: MenuViewModel,
    private val portabilityPopUp: PortabilityPopUp
) : FlowCollector<MenuItemsResult> {

    /**
     * Each value the flow emits replaces the whole ui state, so the newest result always wins over
     * the one before.
     */
    override suspend fun emit(values: MenuItemsResult) = with(viewModel) {
        // The same availableSports list feeds both the main menu items and the sport submenu,
        // which keeps the two in step.
        _uiState.value = MenuUiState.Success(
            items = getMenuItems(values.availableSports, values.shouldShowLiveTvFeature),
            subCategories = toSportSubMenuItems(values.availableSports),
            canShowHomeOfSport = values.canShowHomeOfSport,
            portabilityPopUp = portabilityPopUp,
            onHomeNavControllerCreated = ::onHomeNavControllerCreated
        )
    }
}
