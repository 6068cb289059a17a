/*
 * Renders the EPG screen from the view model's state flows. The root collects the UI state, the
 * selected program and the more-sports popup, then picks a view from the state. The container
 * stacks the program and category top section above the channel list and sends every user event to
 * the same handler. It overlays the more-sports section when a popup is present.
 */
package com.beltera.presentation.mobile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.beltera.common.compose.mobile.theme.blackish
import com.beltera.common.compose.mobile.theme.size16
import com.beltera.common.compose.mobile.theme.size24
import com.beltera.epg.domain.model.EpgPillData
import com.beltera.epg.domain.model.EpgScreenData
import com.beltera.epg.domain.model.Program
import com.beltera.presentation.mobile.EpgUiAction
import com.beltera.presentation.mobile.EpgViewModel

@Composable
fun EpgScreenRoot(
    viewModel: EpgViewModel,
    uiActionHandler: (EpgUiAction) -> Any
) {
    // Reading `.value` into a plain local lets the `when` below smart-cast it, which a `by`
    // delegate would not allow.
    val uiState = viewModel.uiState.collectAsState().value
    val selectedProgram by viewModel.selectedProgram.collectAsState()
    val moreSportsItemPopup by viewModel.moreSportsItemPopup.collectAsState()
    // Any state other than `Success` or `Error` renders nothing.
    when (uiState) {
        is EpgViewModel.UiState.Success -> {
            val data = uiState.data
            EpgScreenMainViewContainer(
                epgScreenData = data,
                selectedProgram = selectedProgram,
                moreSportsItems = moreSportsItemPopup,
                uiActionHandler = uiActionHandler
            )
        }
        is EpgViewModel.UiState.Error -> EpgScreenErrorView(uiState.errorData, uiActionHandler)
        else -> {}
    }
}

@Composable
fun EpgScreenMainViewContainer(
    epgScreenData: EpgScreenData,
    selectedProgram: Program?,
    moreSportsItems: EpgPillData.MoreCategoryPill?,
    uiActionHandler: (EpgUiAction) -> Any,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier
        .fillMaxSize(),
        contentAlignment = Alignment.TopStart) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The caller's `modifier` is applied to both the outer `Box` and this top section, so
            // a size or padding modifier from the caller affects both.
            EpgTopSection(
                program = selectedProgram,
                epgPillsData = epgScreenData.categories,
                modifier = modifier,
                uiActionHandler = uiActionHandler
            )
            val channelHeader = epgScreenData.channelHeader
            val channels = epgScreenData.channels
            val programCount = epgScreenData.programCount
            // Only the first pill flagged `selected` counts. If no pill is selected, the content
            // section falls back to the all-sports id.
            val selectedCategory = epgScreenData.categories.firstOrNull { it.selected }
            // This section gets a fresh `Modifier` with its own background and padding, not the
            // caller's modifier.
            EpgContentSection(
                header = channelHeader,
                channels = channels,
                uiActionHandler = uiActionHandler,
                programCount = programCount,
                selectedPillId = selectedCategory?.id ?: EpgPillData.ALL_SPORTS_ID,
                modifier = Modifier
                    .background(blackish)
                    .padding(start = size16, top = size24)
            )
        }
        // It is drawn after the `Column` inside the same `Box`, so the popup sits on top of the
        // screen content.
        if (moreSportsItems != null)
            MoreSportsSection(moreSportsItems.moreCategoryList, uiActionHandler)
    }
}
