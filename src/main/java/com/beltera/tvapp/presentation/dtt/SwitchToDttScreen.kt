/*
 * A full-screen overlay on a dark background that asks whether to switch to DTT or continue here,
 * with its texts drawn from SwitchToDttViewModel state. Each button reports its choice to both the
 * shared PlayerViewModel and the dialog's own model. Focus is trapped between the two buttons, and
 * any attempt to move focus out dismisses the dialog through closeDialog. On first composition it
 * focuses the switch button and then calls model.dialogShown().
 */
package com.beltera.tvapp.presentation.dtt

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import com.beltera.tvapp.presentation.common.button.DaznButtonDefaults
import com.beltera.tvapp.presentation.common.button.DaznNewButton
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.tarmac07090
import com.beltera.tvapp.presentation.player.PlayerViewModel

@Composable
fun SwitchToDttScreen(
    model: SwitchToDttViewModel = hiltViewModel(),
    playerViewModel: PlayerViewModel,
) {
    // Collecting the state recomposes the screen whenever the model emits, so the header, body and
    // both button labels always reflect the latest state.
    val state by model.state.collectAsState()

    // Both requesters are remembered so they survive recomposition. Each button's focusProperties
    // refers to the other's requester, so both must exist before either button is composed.
    val switchToDttButtonFocusRequester = remember { FocusRequester() }
    val continueHereButtonFocusRequester = remember { FocusRequester() }

    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(tarmac07090),
        contentAlignment = Alignment.TopStart,
    ) {
        // The Column's own align(Center) overrides the Box's TopStart contentAlignment, so the
        // content sits centred while any other child would start at the top left.
        Column(
            modifier =
                Modifier
                    .padding(dimens.switchToDttMargin)
                    .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = state.header,
                modifier =
                    Modifier
                        .padding(bottom = dimens.connectionSupportHeaderBottomMargin)
                        .align(Alignment.CenterHorizontally),
                color = chalk,
                style = daznTypography.header2,
            )
            Text(
                text = state.body,
                modifier =
                    Modifier
                        .padding(bottom = dimens.connectionSupportHeaderBottomMargin)
                        .align(Alignment.CenterHorizontally),
                color = chalk,
                style = daznTypography.bodyRegular1,
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The player model is notified before the dialog model. The exit lambda below
                // calls closeDialog for its side effect and then returns the other button's
                // requester, so focus stays inside the dialog instead of leaving it.
                DaznNewButton(
                    onClick = {
                        playerViewModel.onSwitchToDttClicked()
                        model.onSwitchToDttClicked()
                    },
                    modifier =
                        Modifier
                            .weight(1f)
                            .padding(
                                start = dimens.switchToDttButtonPadding,
                                end = dimens.switchToDttButtonPadding,
                            )
                            .focusable()
                            .focusRequester(switchToDttButtonFocusRequester)
                            .focusProperties {
                                // every move goes to the other button
                                next = continueHereButtonFocusRequester
                                down = continueHereButtonFocusRequester
                                up = continueHereButtonFocusRequester
                                right = continueHereButtonFocusRequester
                                left = continueHereButtonFocusRequester
                                previous = continueHereButtonFocusRequester
                                // leaving the dialog dismisses it
                                exit = {
                                    closeDialog(model, playerViewModel)
                                    continueHereButtonFocusRequester
                                }
                            },
                    colors = DaznButtonDefaults.buttonColors(),
                ) {
                    // LocalContentColor.current picks up the content colour that
                    // DaznButtonDefaults.buttonColors() supplies to the button, so the label
                    // follows the button's colour.
                    Text(
                        text = state.switchToTv,
                        color = LocalContentColor.current,
                        fontWeight = FontWeight.Bold,
                    )
                }
                // Both buttons take weight(1f), so they split the row's width equally. Weight is
                // parent data for the Row, so placing it after padding here, and before padding on
                // the first button, does not change the split. The click calls onStayOnOttClicked
                // on the dialog model, not the onSwitchToDttDismissed used by closeDialog.
                DaznNewButton(
                    onClick = {
                        playerViewModel.onSwitchToDttDismissed()
                        model.onStayOnOttClicked()
                    },
                    modifier =
                        Modifier
                            .padding(
                                start = dimens.switchToDttButtonPadding,
                                end = dimens.switchToDttButtonPadding,
                            )
                            .weight(1f)
                            .focusable()
                            .focusRequester(continueHereButtonFocusRequester)
                            .focusProperties {
                                // every move goes to the other button
                                next = switchToDttButtonFocusRequester
                                down = switchToDttButtonFocusRequester
                                up = switchToDttButtonFocusRequester
                                right = switchToDttButtonFocusRequester
                                left = switchToDttButtonFocusRequester
                                previous = switchToDttButtonFocusRequester
                                // leaving the dialog dismisses it
                                exit = {
                                    closeDialog(model, playerViewModel)
                                    switchToDttButtonFocusRequester
                                }
                            },
                    colors = DaznButtonDefaults.buttonColors(),
                ) {
                    // The label comes from state.continueHere and is styled the same way as the
                    // switch button's label.
                    Text(
                        text = state.continueHere,
                        color = LocalContentColor.current,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }

    // On view creation focus SwitchToDtt button
    LaunchedEffect(Unit) {
        // Focus is requested inside LaunchedEffect because the effect runs after composition, when
        // the focusRequester modifier is already attached. A request made during composition
        // itself would find no attached node. With the Unit key, this runs once each time the
        // screen enters composition.
        switchToDttButtonFocusRequester.requestFocus()
        // dialogShown is reported only after the focus request has been issued.
        model.dialogShown()
    }
}

/**
 * Called from both buttons' exit lambdas. It notifies the dialog model first and the player model
 * second, the reverse of the order the click handlers use.
 */
fun closeDialog(
    viewModel: SwitchToDttViewModel,
    playerViewModel: PlayerViewModel,
) {
    viewModel.onSwitchToDttDismissed()
    playerViewModel.onSwitchToDttDismissed()
}
