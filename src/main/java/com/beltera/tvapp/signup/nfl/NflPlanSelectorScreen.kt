/*
 * Renders an NFL plan selection screen from a view model's UI state, along with the focusable
 * button used for each plan. The screen collects the state flow and chooses what to show. While
 * loading it shows a spinner. On success it shows an image panel beside the plan content. On error
 * it hands the message to the caller. The first composition starts loading through loadData.
 */
package com.beltera.tvapp.signup.nfl

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.domain.payment.model.NflPlanSelectorOffer
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.button.DaznButtonDefaults
import com.beltera.tvapp.presentation.common.button.toButtonColors
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.mako
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.signup.nfl.NflPlanSelectorViewModel.UiState
import com.beltera.tvapp.signup.openbrowse.OpenBrowseContentComponents

@Composable
fun NflPlanSelectorScreen(
    eventId: String?,
    errorAction: (ErrorMessage) -> Unit,
    onPaymentStart: (String) -> Unit,
    model: NflPlanSelectorViewModel = hiltViewModel(),
) {
    // Delegating to collectAsState recomposes this function each time the state flow emits.
    val uiState by model.uiState.collectAsState()

    // Binding the delegated value to a local val lets the branches smart-cast it, which a
    // delegated property cannot do.
    when (val state = uiState) {
        is UiState.Loading -> {
            CircularLoadingIndicator()
        }

        is UiState.Success -> {
            OpenBrowseContentComponents.Screen {
                val data = state.data
                // The image panel and the content both use weight 1f, so they share the available
                // space equally.
                OpenBrowseContentComponents.ImagePanel(
                    modifier = Modifier.weight(1f),
                    backgroundImgUrl = data.backgroundImgUrl,
                    logoImgUrl = data.logoImgUrl,
                    sponsorAdFormatId = data.sponsorAdFormatId,
                    sponsorAdUnitPath = data.sponsorAdUnitPath,
                    sponsorLabel = data.sponsorLabel,
                    deviceType = data.deviceType
                )
                OpenBrowseContentComponents.Content(modifier = Modifier.weight(1f)) {
                    NflPlanSelectorContent(
                        data,
                        model,
                        eventId,
                        onPaymentStart
                    )
                }
            }
        }

        is UiState.Error -> {
            // Keyed on Unit, errorAction fires once while the Error branch stays composed, and
            // fires again only if the state leaves Error and later returns.
            LaunchedEffect(Unit) {
                errorAction(state.errorMessage)
            }
        }

        else -> {
            // Do nothing
        }
    }

    // Sitting outside the when, this effect runs once when the screen enters composition, whatever
    // the first state is, and is not repeated on recomposition.
    LaunchedEffect(Unit) {
        model.loadData()
    }
}

@Composable
fun DaznPlanSelectorItem(
    data: NflPlanSelectorOffer,
    index: Int,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    // Focus is read from interactionSource, so a caller that passes its own source sees the same
    // focus state that drives width and colors.
    val isFocused by interactionSource.collectIsFocusedAsState()

    Button(
        onClick = onClick,
        modifier = modifier
            .focusRequester(focusRequester)
            .width(withScreenDensity(if (isFocused) 740.dp else 719.dp))
            .height(withScreenDensity(160.dp)),
        interactionSource = interactionSource,
        elevation = null,
        shape = RoundedCornerShape(8.dp),
        border = null,
        colors = DaznButtonDefaults.textButtonColors(
            disabledBackgroundColor = mako,
        ).toButtonColors(isFocused),
        contentPadding = PaddingValues(horizontal = withScreenDensity(17.dp))
    ) {
        CompositionLocalProvider(
            LocalTextStyle provides daznTypography.bodyBold2,
        ) {

            DaznPlanSelectorItemContent(data)
        }
    }

    // Only the first item takes the initial focus
    LaunchedEffect(Unit) {
        if (index == 0) {
            // Requesting focus inside the effect runs after composition, by which point
            // focusRequester is attached through the modifier above.
            focusRequester.requestFocus()
        }
    }
}
