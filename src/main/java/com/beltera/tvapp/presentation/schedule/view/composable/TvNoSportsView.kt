/*
 * Shows a centred empty-schedule screen for TV: the empty sport's image, a title, a subtitle and
 * one button that passes the empty sport's tile to onButtonClick. Two remembered colour states
 * decide the button's background and text colour, and both the Column's focus-event handler and
 * the button's focus-change handler write them. The button registers with
 * eventManager.tileRequester so other code can focus it. It also sends D-pad up to the filters,
 * both through focusProperties and through setIntendedFocus.
 */
package com.beltera.tvapp.presentation.schedule.view.composable

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.layout.ContentScale
import com.beltera.common.compose.mobile.image.DaznAsyncImage
import com.beltera.common.compose.mobile.theme.ebony
import com.beltera.common.compose.mobile.theme.size12
import com.beltera.common.compose.mobile.theme.size8
import com.beltera.common.compose.mobile.theme.size80
import com.beltera.schedule.implementation.schedulev2.data.ui.NoEventsUiState
import com.beltera.tile.api.model.Tile
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.iron
import com.beltera.tvapp.presentation.common.theme.neonYellow100

@Composable
fun TvNoSportsView(
    data: NoEventsUiState,
    eventManager: ComposeEventManager,
    onButtonClick: (Tile) -> Unit,
    onBackPressed: () -> Unit,
) {
    // Both states start in the unfocused pair, an ebony background with iron text, and switch to
    // neonYellow100 with black text while the button has focus.
    var focusColorPrev by remember { mutableStateOf(ebony) }
    var focusTextColorPrev by remember { mutableStateOf(iron) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .onFocusEvent {
                // hasFocus is true while any child holds focus, and the button is the only
                // focusable child, so this writes the same colours as the button's own handler.
                focusColorPrev = if (it.hasFocus) neonYellow100 else ebony
                focusTextColorPrev = if (it.hasFocus) Color.Black else iron
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DaznAsyncImage(
            imageUrl = data.emptySport.sportImgUrl,
            false,
            modifier = Modifier
                .width(size80)
                .height(size80),
            contentScale = ContentScale.FillWidth,
        )
        Spacer(modifier = Modifier.height(size12))
        Text(text = data.title, style = daznTypography.header5)
        Spacer(modifier = Modifier.height(size8))
        Text(text = data.subtitle, style = daznTypography.bodyRegular4)
        Spacer(modifier = Modifier.height(size12))

        // Rebuilt on every recomposition, so a change to either colour state recolours the button.
        val buttonColor = ButtonDefaults.textButtonColors(
            backgroundColor = focusColorPrev,
            contentColor = focusTextColorPrev,
        )
        Button(
            onClick = { onButtonClick.invoke(data.emptySport.tile) },
            colors = buttonColor,
            modifier = Modifier
                .focusable()
                .focusProperties {
                    // Lets the focus system move focus upward to the filter requester when the key
                    // press is not consumed first.
                    up = eventManager.filterRequester
                }
                // D-pad left goes back; d-pad up hands focus over to the filters
                .onKeyEvent {
                    // Only a key-down counts, so holding or releasing the key fires onBackPressed
                    // once per press. The press is not consumed, so the event keeps propagating
                    // afterwards.
                    if (it.nativeKeyEvent.keyCode == android.view.KeyEvent.KEYCODE_DPAD_LEFT &&
                        it.nativeKeyEvent.action == android.view.KeyEvent.ACTION_DOWN
                    ) {
                        onBackPressed.invoke()
                    }
                    if (it.nativeKeyEvent.keyCode == android.view.KeyEvent.KEYCODE_DPAD_UP &&
                        it.nativeKeyEvent.action == android.view.KeyEvent.ACTION_DOWN
                    ) {
                        // Records the filters as the intended focus target before consuming the
                        // press. Returning true stops further key handling for this event.
                        eventManager.setIntendedFocus(ScheduleFocusRequest.FilterFocus)
                        return@onKeyEvent true
                    }
                    // Any other key, and any key-up, stays unconsumed so default handling still
                    // runs.
                    return@onKeyEvent false
                }
                .focusRequester(eventManager.tileRequester)
                .onFocusChanged {
                    // isFocused is true only for the button itself, not its children, so the
                    // colours follow the button alone.
                    focusColorPrev = if (it.isFocused) neonYellow100 else ebony
                    focusTextColorPrev = if (it.isFocused) Color.Black else iron
                },
        ) {
            // The text colour is set here as well as in the button colours, so the label always
            // uses the current focus text colour.
            Text(
                text = data.buttonLabel.uppercase(),
                style = daznTypography.daznButton,
                color = focusTextColorPrev,
            )
        }
    }
}
