/*
 * Shows the NFL plan learn-more screen. A stateful overload collects the view model's UI state and
 * shows a loading indicator, the content or an error report, and it also starts the load. A
 * stateless overload draws the branding image, scrollable content and a call-to-action button from
 * ready UI data. System back and the button both call the same back callback.
 */
package com.beltera.tvapp.signup.nflplan

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.hilt.navigation.compose.hiltViewModel
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.signup.nflplan.NflPlanContentComponents.Content
import com.beltera.tvapp.signup.nflplan.NflPlanContentComponents.NFLGamePassBrandingImage
import com.beltera.tvapp.signup.nflplan.NflPlanContentComponents.NFLGamePassLogo
import com.beltera.tvapp.signup.nflplan.NflPlanContentComponents.PrimaryButton
import com.beltera.tvapp.signup.nflplan.NflPlanContentComponents.ScrollableContent
import com.beltera.tvapp.truedomain.nflplan.learnmore.model.NflPlanLearnMoreContentUiData

@Composable
internal fun NflPlanLearnMoreContent(
    data: NflPlanLearnMoreContentUiData,
    onBackClick: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val buttonFocusRequester = remember { FocusRequester() }
    val scrollState = rememberScrollState()
    // Starts false and is set only by the effect below. It becomes true when the content cannot
    // scroll and is passed to PrimaryButton.
    var buttonWillKeepFocus by remember { mutableStateOf(false) }

    // Routes system back to the same callback the button uses, so both leave the screen the same
    // way.
    BackHandler(onBack = onBackClick)

    Box(
        modifier = Modifier.background(MaterialTheme.colors.background),
        contentAlignment = Alignment.BottomCenter,
    ) {
        NFLGamePassBrandingImage(data.backgroundImgUrl)

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ScrollableContent(focusRequester, scrollState) {
                NFLGamePassLogo(data.logoImgUrl)
                Content(content = nflPlanLearnMoreContentLambda(data))
            }
        }
        // Drawn after the Column in a Box aligned BottomCenter, so the button overlays the bottom
        // of the scrolling content.
        PrimaryButton(
            buttonFocusRequester,
            { onBackClick.invoke() },
            buttonWillKeepFocus,
            data.nflPlanLearnMoreCtaButtonText,
        )
    }

    // Focus the scrollable content while there is more to scroll, otherwise the button
    LaunchedEffect(scrollState) {
        // The effect is keyed on a remembered scroll state, so it runs once on entry and reads
        // maxValue at that moment. For example, value 0 and maxValue 0 (content fits) gives
        // canScroll false, which focuses the button.
        val canScroll = scrollState.value < scrollState.maxValue
        if (canScroll) {
            focusRequester.requestFocus()
        } else {
            buttonFocusRequester.requestFocus()
        }
        buttonWillKeepFocus = !canScroll
    }
}

@Composable
internal fun NflPlanLearnMoreContent(
    errorAction: (ErrorMessage) -> Unit,
    onBackButtonPressed: () -> Unit,
    model: NflPlanLearnMoreContentViewModel = hiltViewModel(),
) {
    val viewState by model.uiState.collectAsState()

    when (val state = viewState) {
        is NflPlanLearnMoreContentViewModel.UiState.Loading -> {
            CircularLoadingIndicator()
        }

        is NflPlanLearnMoreContentViewModel.UiState.Success -> {
            NflPlanLearnMoreContent(state.data, onBackButtonPressed)
        }

        is NflPlanLearnMoreContentViewModel.UiState.Error -> {
            // Keyed on Unit, so errorAction fires once while this branch stays composed. A later
            // Error state with a new message does not fire it again.
            LaunchedEffect(Unit) {
                errorAction(state.errorMessage)
            }
        }

        else -> {
            // no action
        }
    }
    // Sits outside the when, so it runs in every state. Keyed on Unit, it calls loadData only once
    // per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) {
        model.loadData()
    }
}
