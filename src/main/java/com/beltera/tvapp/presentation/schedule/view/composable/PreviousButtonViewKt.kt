/*
 * Draws the schedule's focusable "previous" button for TV remotes and turns D-pad presses into
 * focus intents stored on the ComposeEventManager, plus explicit focus moves. Enter or centre on
 * key-down calls onPreviousClick with dayIndex and consumes the event. Every other key returns
 * false, so it keeps propagating. Focus changes update two remembered states, doFocus and
 * focusColorPrevious, which then choose the border, background, icon and label colours. The
 * default up, right and down traversal is cancelled, so leaving the button depends on the
 * handler's own calls.
 */
package com.beltera.tvapp.presentation.schedule.view.composable

import android.view.KeyEvent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource

import com.beltera.common.compose.mobile.theme.size3
import com.beltera.common.compose.mobile.theme.size58
import com.beltera.common.compose.mobile.theme.size6
import com.beltera.schedule.implementation.R
import com.beltera.tvapp.presentation.common.theme.Chalk
import com.beltera.tvapp.presentation.common.theme.Chalk40
import com.beltera.tvapp.presentation.common.theme.Ebony
import com.beltera.tvapp.presentation.common.theme.Mako
import com.beltera.tvapp.presentation.common.theme.NeonYellow100
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.schedule.viewmodel.ContentDownloadState
import com.beltera.ui.isRtl

import kotlin.Unit

@Composable
@Suppress("LongMethod", "ComplexMethod")
internal fun PreviousButtonView(
    modifier: Modifier = Modifier,
    dayIndex: Int,
    eventManager: ComposeEventManager,
    requestFocus: () -> Unit,
    onPreviousClick: (Int) -> Unit,
    isActionBackAvailable: Boolean = true,
    contentDataLoadingState: ContentDownloadState,
    isItemLostFocus: Boolean = false,
) {
    val focusManager = LocalFocusManager.current
    // Background colour for the enabled state: it starts as Ebony and switches to NeonYellow100
    // whenever doFocus becomes true.
    var focusColorPrevious by remember { mutableStateOf(Ebony) }
    // True only while the box is focused and the caller passed isItemLostFocus. It drives every
    // highlight colour below.
    var doFocus by remember { mutableStateOf(false) }

    Box(
        modifier
            .animateContentSize()
            .onKeyEvent {
                // Each branch acts only on ACTION_DOWN, so one press-and-release pair triggers a
                // branch once.
                val keyCode = it.nativeKeyEvent.keyCode
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP && it.nativeKeyEvent.action == KeyEvent.ACTION_DOWN) {
                    // Up only records FilterFocus and moves no focus here, because the default
                    // upward move is cancelled in focusProperties.
                    eventManager.setIntendedFocus(ScheduleFocusRequest.FilterFocus)
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && it.nativeKeyEvent.action == KeyEvent.ACTION_DOWN) {
                    // Left and right mirror each other: in right-to-left layouts left leads to the
                    // tile, otherwise left moves focus to the next target with NoFocus recorded.
                    if (isRtl()) {
                        eventManager.setIntendedFocus(ScheduleFocusRequest.TileFocus)
                        requestFocus()
                    } else {
                        eventManager.setIntendedFocus(ScheduleFocusRequest.NoFocus)
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                }
                if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                    // Key-up of Enter or centre falls through to the final false. Returning true
                    // here stops the key-down from reaching other handlers.
                    if (it.nativeKeyEvent.action == KeyEvent.ACTION_DOWN) {
                        onPreviousClick(dayIndex)
                        return@onKeyEvent true
                    }
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && it.nativeKeyEvent.action == KeyEvent.ACTION_DOWN) {
                    if (isRtl()) {
                        eventManager.setIntendedFocus(ScheduleFocusRequest.NoFocus)
                        focusManager.moveFocus(FocusDirection.Next)
                    } else {
                        eventManager.setIntendedFocus(ScheduleFocusRequest.TileFocus)
                        requestFocus()
                    }
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && it.nativeKeyEvent.action == KeyEvent.ACTION_DOWN) {
                    // Down goes to the tile only when the event manager reports one attached.
                    // Otherwise focus moves to the next target and the stored intent is left
                    // unchanged.
                    if (eventManager.isTileAttached) {
                        eventManager.setIntendedFocus(ScheduleFocusRequest.TileFocus)
                        requestFocus()
                    } else {
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                }
                // Arrow keys are not consumed even after they are handled, so they still reach
                // later key handling.
                false
            }
            .focusRequester(eventManager.getButtonFocusRequester())
            .focusProperties {
                // Left is not cancelled, so default leftward traversal still works, alongside the
                // handler's own moves.
                up = FocusRequester.Cancel
                right = FocusRequester.Cancel
                down = FocusRequester.Cancel
            }
            .onFocusChanged {
                // Example: focused with isItemLostFocus false gives doFocus false, so the
                // background stays Ebony and the text stays Chalk.
                doFocus = it.isFocused && isItemLostFocus
                focusColorPrevious = if (doFocus) NeonYellow100 else Ebony
                // once loading has finished and there is no previous day, drop the intended focus
                if (contentDataLoadingState == ContentDownloadState.Finish && !isActionBackAvailable && doFocus) {
                    eventManager.setIntendedFocus(ScheduleFocusRequest.NoFocus)
                }
            }
            .width(size58)
            .border(
                dimens.focusBorderWidth,
                when {
                    // A yellow border appears only when there is no previous day and doFocus is
                    // true. In that state the background stays Ebony, because of the rule below.
                    isActionBackAvailable || !doFocus -> Mako
                    else -> NeonYellow100
                },
                RoundedCornerShape(size = size3),
            )
            .width(size58)
            .background(
                shape = RoundedCornerShape(size = size3),
                color = when {
                    // The focus highlight fills the background only while a previous day is
                    // available.
                    isActionBackAvailable -> focusColorPrevious
                    else -> Ebony
                },
            )
            .focusable()
            .animateContentSize(),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            Modifier,
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(Modifier.height(size6))
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_up),
                    contentDescription = null,
                    tint = when {
                        // The disabled state wins over focus: Chalk40 with no previous day, Ebony
                        // text on the yellow focused background, Chalk otherwise.
                        !isActionBackAvailable -> Chalk40
                        doFocus -> Ebony
                        else -> Chalk
                    },
                )
                // The label text comes from eventManager and uses the same three-way colour rule
                // as the chevron icon.
                Text(
                    text = eventManager.previousLabel,
                    style = daznTypography.bodyBold3.copy(
                        color = when {
                            !isActionBackAvailable -> Chalk40
                            doFocus -> Ebony
                            else -> Chalk
                        },
                    ),
                )
                Spacer(Modifier.height(size6))
            }
        }
    }
}
