/*
 * Shows a full-screen popup that draws a background image behind a centred column holding a flight
 * icon, the portability title and one button. DaznPortabilityPopup sets up the backdrop and Back
 * key handling, CenterContent lays out the content and moves focus to the button once after first
 * composition, and NextButton clears focus before forwarding the click. The same onClick callback
 * is used by both the Back key and the button, so both ways of leaving share one handler. Errors
 * from the focus request go to onSilentLogError instead of being thrown.
 */
package com.beltera.tvapp.presentation.common.portability

import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltera.tvapp.domain.portability.model.DaznPortabilityData
import com.beltera.tvapp.presentation.common.R
import com.beltera.tvapp.presentation.common.button.DaznNewButton
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.neonYellow100
import com.beltera.tvapp.presentation.common.theme.tarmac90
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
fun DaznPortabilityPopup(
    portabilityData: DaznPortabilityData,
    onClick: () -> Unit,
    onSilentLogError: (throwable: Throwable) -> Unit = {},
    showBackground: Boolean = false
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .focusable()
            .onKeyEvent {
                // Back calls onClick and returns false, so the event is not consumed and keeps
                // propagating. Every other key that reaches this box returns true and is consumed
                // here.
                if (it.key == Key.Back) {
                    onClick()
                    false
                } else {
                    true
                }
            }
    ) {
        // showBackground picks one of two looks. If true, the drawable is stretched to the box,
        // fully opaque and untinted. If false, the map is cropped, drawn at 0.8 alpha and tinted
        // with tarmac90.
        Image(
            painter = painterResource(
                id = if (showBackground) {
                    R.drawable.tv_dazn_portability_new
                } else {
                    R.drawable.world_map
                }
            ),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = if (showBackground) ContentScale.FillBounds else ContentScale.Crop,
            alpha = if (showBackground) 1.0f else 0.8f,
            colorFilter = if (showBackground) {
                null
            } else {
                ColorFilter.tint(tarmac90)
            }
        )
        // Declared after the Image, so it is drawn on top of the backdrop inside the Box.
        CenterContent(
            portabilityData = portabilityData,
            onClick = onClick,
            onSilentLogError = onSilentLogError
        )
    }
}

@Composable
fun CenterContent(
    portabilityData: DaznPortabilityData,
    onClick: () -> Unit,
    onSilentLogError: (throwable: Throwable) -> Unit,
) {
    // The requester is remembered so that the instance attached to the button is the same one the
    // launched effect later focuses.
    val focusRequester = remember { FocusRequester() }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Like the paddings and line height below, the column width is passed through
        // withScreenDensity before use.
        Column(
            modifier = Modifier.width(1026.dp.withScreenDensity()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            FlightIcon(tint = neonYellow100)
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 30.dp.withScreenDensity(),
                        bottom = 64.dp.withScreenDensity()
                    ),
                text = portabilityData.title,
                textAlign = TextAlign.Center,
                style = daznTypography.header3.copy(
                    fontWeight = FontWeight.Medium,
                    lineHeight = 68.sp.withScreenDensity()
                )
            )
            NextButton(
                modifier = Modifier.focusRequester(focusRequester),
                text = portabilityData.buttonText ?: "",
                onClick = onClick
            )
        }
    }
    // Keyed on Unit, so it runs once when CenterContent enters composition and is cancelled if
    // CenterContent leaves it. The 200 ms wait comes before requestFocus, and any throwable from
    // this block is passed to onSilentLogError instead of escaping.
    LaunchedEffect(key1 = Unit) {
        runCatching {
            // Request focus on the button after a short delay
            delay(200.toDuration(DurationUnit.MILLISECONDS))
            focusRequester.requestFocus()
        }.onFailure {
            onSilentLogError(it)
        }
    }
}

@Composable
fun NextButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    // The wrapped click clears focus first and only then calls the caller's onClick, so the button
    // is no longer focused when the popup's handler runs.
    DaznNewButton(
        onClick = {
            focusManager.clearFocus()
            onClick()
        }, modifier = modifier.width(571.dp.withScreenDensity()),
        content = {
            Text(
                text = text,
                color = LocalContentColor.current,
                style = daznTypography.daznButton
            )
        },
        contentPadding = PaddingValues(0.dp)
    )
}
