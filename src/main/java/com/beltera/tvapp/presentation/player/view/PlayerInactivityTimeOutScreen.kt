/*
 * Shows a full-screen overlay over the player while the view model reports the inactivity-timeout
 * screen as visible, with a column of text and a side panel holding one action button. The
 * top-level composable collects two flows from PlayerViewModel. The screen state decides whether
 * anything is drawn and supplies the texts, and a timer string is shown above the header. Data
 * passes down to the two child composables as plain parameters, and the only thing sent back is
 * the button click, reported as a YES_CLICK interaction. The side panel moves focus to its button
 * once, when it first appears.
 */
package com.beltera.tvapp.presentation.player.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.hilt.navigation.compose.hiltViewModel
import com.beltera.tvapp.domain.player.model.InactivityTimeoutModel
import com.beltera.tvapp.domain.player.model.InactivityTimeoutScreenUserInteraction
import com.beltera.tvapp.presentation.common.theme.black080
import com.beltera.tvapp.presentation.common.theme.concrete
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.ebony
import com.beltera.tvapp.presentation.common.theme.neonYellow100
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.common.theme.tarmac100
import com.beltera.tvapp.presentation.player.PlayerViewModel

/**
 * The main composable for the Player Inactivity Timeout Screen.
 *
 * This composable acts as a container that determines its own visibility. It observes
 * the inactivity timeout screen state from the [PlayerViewModel]. When the state is
 * 'InactivityTimeoutScreenVisible', it displays the full-screen overlay layout
 * composed of the [PlayerInactivityTimeOutContent] and [PlayerInactivityTimeOutSidePanel].
 * When the state changes to any other value, it renders nothing.
 *
 */
@Composable
fun PlayerInactivityTimeOutScreen(
    model: PlayerViewModel = hiltViewModel(),
) {
    // Because the state is delegated with by, reading timeoutScreenState here re-runs this
    // function whenever the view model emits a new screen state.
    val timeoutScreenState by model.inactivityTimeoutScreenState.collectAsState()

    // This is kept as a State object rather than delegated, and its value is read inside the Row
    // below, so each new timer string recomposes the content with the updated text.
    val timeoutTimerText = model.inactivityTimeoutTimerState.collectAsState()

    // The safe cast turns any state other than InactivityTimeoutScreenVisible into null, so the if
    // below then emits no UI and the overlay disappears.
    val screenVisible =
        timeoutScreenState as? PlayerViewModel.InactivityTimeoutScreenState.InactivityTimeoutScreenVisible

    if (screenVisible != null) {
        // The Box fills the whole screen, so the black080 background covers the player beneath the
        // row.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(black080),
        ) {
            Row(
                Modifier
                    .fillMaxSize(),
                Arrangement.Start,
                Alignment.Top,
            ) {
                // Weights 1 and 0.6 split the row in proportion: the content gets 1/1.6 of the
                // width, about 62.5%, and the side panel gets the remaining 37.5%.
                PlayerInactivityTimeOutContent(
                    modifier = Modifier
                        .weight(1f),
                    inactivityTimeoutModel = screenVisible.inactivityTimeoutModel,
                    timeoutTimerText = timeoutTimerText.value
                )
                // The click does not hide the overlay by itself; it only forwards YES_CLICK to the
                // view model, and the overlay goes away only if the view model then emits a state
                // that is not visible.
                PlayerInactivityTimeOutSidePanel(
                    Modifier
                        .weight(0.6f),
                    primaryButtonLabel = screenVisible.inactivityTimeoutModel.primaryButtonText,
                    onClick = {
                        model.onTimeoutScreenUserInteraction(
                            InactivityTimeoutScreenUserInteraction.YES_CLICK
                        )
                    },
                )
            }
        }
    }
}

/**
 * A composable representing the side panel of the Player Inactivity Timeout Screen,
 * containing the primary action button, which takes focus when first shown.
 */
@Composable
fun PlayerInactivityTimeOutSidePanel(
    modifier: Modifier,
    primaryButtonLabel: String,
    onClick: () -> Unit,
) {

    // The requester is attached to the Button through focusRequester and used by the effect below,
    // since requestFocus acts only on a requester attached to a composed node.
    val buttonFocusRequester = FocusRequester()

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(ebony),
        contentAlignment = Alignment.Center
    ) {
        val buttonColor = ButtonDefaults.buttonColors(
            backgroundColor = neonYellow100,
            contentColor = Color.Transparent,
            disabledBackgroundColor = concrete
        )

        // Padding comes after fillMaxWidth and height, so the start and end padding shrink the
        // button's surface inside the full panel width instead of widening it.
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(dimens.guidanceActionButtonHeight)
                .focusRequester(buttonFocusRequester)
                .padding(
                    start = spacing.timeoutPrimaryButtonStartPadding,
                    end = spacing.timeoutPrimaryButtonEndPadding
                ),
            shape = RectangleShape,
            colors = buttonColor
        ) {
            Text(
                text = primaryButtonLabel,
                color = tarmac100,
                style = daznTypography.guidanceActionButton
            )
        }
        // Keyed on Unit, this effect runs once when the panel enters composition, after the button
        // and its focusRequester modifier are applied, and it does not run again on recomposition.
        LaunchedEffect(Unit) {
            buttonFocusRequester.requestFocus()
        }
    }
}

/**
 * A composable that displays the textual content of the Player Inactivity Timeout Screen,
 * including the timer text and the header and body messages.
 */
@Composable
fun PlayerInactivityTimeOutContent(
    modifier: Modifier, inactivityTimeoutModel: InactivityTimeoutModel,
    timeoutTimerText: String
) {
    // The three texts are centered both ways within the weighted width from the caller, and the
    // two spacers set the gaps above and below the header.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = timeoutTimerText,
            style = daznTypography.bodyRegular1
        )
        Spacer(modifier = Modifier.height(spacing.timeoutHeaderTopPadding))
        Text(
            text = inactivityTimeoutModel.headerText,
            style = daznTypography.headerStrong3
        )
        Spacer(modifier = Modifier.height(spacing.timeoutHeaderBottomPadding))
        Text(
            text = inactivityTimeoutModel.bodyText,
            style = daznTypography.bodyRegular1
        )
    }
}
