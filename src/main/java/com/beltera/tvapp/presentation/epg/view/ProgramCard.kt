/*
 * Renders one EPG program as a fixed-size, focusable TV card with its title, badges and timing
 * line. The card's own focus state drives its colours and the play icon. For a program in the NOW
 * category, focus also brings in a progress bar and a remaining-time or duration text. Focus gains
 * go to onFocusChanged, and a click reaches onClicked only while the card is a focused NOW
 * program. Two effects run after composition: one requests focus when a new program arrives, and
 * one polls the program's progress once a second while it is focused and current.
 */
package com.beltera.tvapp.presentation.epg.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.beltera.common.compose.mobile.theme.daznMobileTypography
import com.beltera.common.compose.mobile.theme.shadowBlack
import com.beltera.common.compose.mobile.theme.size0
import com.beltera.common.compose.mobile.theme.size1
import com.beltera.common.compose.mobile.theme.size12
import com.beltera.common.compose.mobile.theme.size16
import com.beltera.common.compose.mobile.theme.size2
import com.beltera.common.compose.mobile.theme.size28
import com.beltera.common.compose.mobile.theme.size4
import com.beltera.common.compose.mobile.theme.size6
import com.beltera.common.compose.mobile.theme.size8
import com.beltera.common.compose.mobile.theme.fontSize18
import com.beltera.common.compose.mobile.theme.fontSize24
import com.beltera.common.compose.mobile.theme.fontSize60
import com.beltera.epg.domain.model.Program
import com.beltera.epg.domain.model.ProgramCategory
import com.beltera.tvapp.presentation.common.theme.black
import com.beltera.tvapp.presentation.common.theme.brick
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.ebony
import com.beltera.tvapp.presentation.common.theme.iron
import com.beltera.tvapp.presentation.common.theme.mako
import com.beltera.tvapp.presentation.common.theme.tarmac100
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.epg.R
import kotlinx.coroutines.delay

@Composable
fun ProgramCard(
    initiateRequestFocus: Boolean,
    leftTimeSuffix: String,
    program: Program,
    onFocusChanged: (Boolean) -> Unit,
    onClicked: (String) -> Unit,
) {
    // Remembered so the same requester stays attached through focusRequester across
    // recompositions; the focus effect below calls requestFocus on this instance.
    val requester = remember { FocusRequester() }
    var isFocused by remember { mutableStateOf(false) }
    // Recomputed on every recomposition from the focus flag; it gates the click, the progress row
    // and the key of the polling effect.
    val isInNowAndFocused = program.category == ProgramCategory.NOW && isFocused
    // Starts at 0 and is set from program.currProgress only by the polling effect, so the bar
    // reads 0 until that effect first runs.
    var progressBarValue by remember { mutableFloatStateOf(0f) }

    Column(
        modifier = Modifier
            .padding(withScreenDensity(6.dp))
            .width(withScreenDensity(635.dp))
            .height(withScreenDensity(88.dp))
            .background(if (isFocused) chalk else mako, RoundedCornerShape(withScreenDensity(12.dp)))
            .focusRequester(requester)
            .onFocusEvent { state ->
                isFocused = state.isFocused || state.hasFocus
                // Only gaining focus is reported, and always as true; losing focus never calls
                // onFocusChanged, so callers get no false from here.
                if (isFocused) {
                    onFocusChanged(true)
                }

            }
            .focusable()
            .clickable {
                // Clicks on a card that is not a focused NOW program are dropped without any
                // callback.
                if (isInNowAndFocused) {
                    onClicked(program.eventId)
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(
                    start = withScreenDensity(size12),
                    top = withScreenDensity(size12),
                    end = withScreenDensity(size12),
                    bottom = withScreenDensity(size6)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The 0.75 weight leaves the rest of the row to the badge group; a long title is cut
            // to one line with an ellipsis instead of pushing the badges out.
            Text(
                text = program.title,
                modifier = Modifier.weight(0.75f),
                color = if (isFocused) tarmac100 else chalk,
                style = daznMobileTypography.subHeaderMedium.copy(
                    fontSize = withScreenDensity(fontSize24),
                    lineHeight = withScreenDensity(fontSize60)
                ),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )

            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = withScreenDensity(8.dp)),
                horizontalArrangement = Arrangement.spacedBy(
                    withScreenDensity(size8),
                    Alignment.CenterHorizontally
                ),
                verticalAlignment = Alignment.Top
            ) {
                // A badge appears whenever liveText is non-null, including an empty string.
                program.liveText?.let {
                    LiveLabel(
                        text = it,
                        modifier = Modifier.wrapContentWidth()
                    )
                }
                // The play icon follows focus alone, so it also shows on focused cards whose
                // clicks do nothing.
                if(isFocused){
                   PlayIcon()
                }
                if (program.isContentLocked) {
                    LockIcon(isFocused)
                }
            }
        }

        Row(
            modifier = Modifier
                .padding(
                    start = withScreenDensity(size8),
                    top = withScreenDensity(size0),
                    end = withScreenDensity(size12),
                    bottom = withScreenDensity(size6)
                )
                .wrapContentHeight()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text = program.timingText,
                color = if (isFocused) ebony else iron,
                style = daznMobileTypography.body3Regular
            )

            // The progress bar takes all remaining width through weight(1f), between the timing
            // text and the trailing text.
            if (isInNowAndFocused) {
                LinearProgressIndicator(
                    progress = progressBarValue,
                    modifier = Modifier
                        .weight(1f)
                        .padding(size4)
                        .height(size2),
                    color = brick,
                    strokeCap = StrokeCap.Round
                )

                // With no live text, the leftTimeText value replaces the "%{epgTime}" placeholder
                // in leftTimeSuffix. For example, "%{epgTime} left" with "12 min" gives "12 min
                // left". With live text present, currDurationText is shown instead.
                Text(
                    text = if (program.liveText.isNullOrEmpty()) leftTimeSuffix.replace(
                        "%{epgTime}",
                        program.leftTimeText
                    ) else program.currDurationText,
                    modifier = Modifier.padding(horizontal = withScreenDensity(size4)),
                    color = ebony,
                    style = daznMobileTypography.body3Regular
                )

            }
        }

    }

    // Keyed on program, so it runs again only when the card gets a different program;
    // initiateRequestFocus is read at that moment. A failed requestFocus, such as one on a
    // requester not yet attached, is printed instead of crashing.
    LaunchedEffect(program) {
        if (initiateRequestFocus) {
            try {
                requester.requestFocus()
            } catch (e: Exception) {
                e.printStackTrace()
            };
        }

    }

    // Refresh the progress bar every second while a current program is focused
    LaunchedEffect(isInNowAndFocused) {
        // Sets the value at once so the bar does not wait a full second. The loop ends when
        // progress reaches 1 or when the key changes; a key change cancels the running delay and
        // restarts the effect.
        progressBarValue = program.currProgress
        while (isInNowAndFocused && progressBarValue < 1f) {
            delay(1000L)
            progressBarValue = program.currProgress
        }
    }
}

/**
 * Shows the live text as a small brick-coloured badge with centred text and its own padding and
 * font size.
 */
@Composable
fun LiveLabel(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier
            .background(brick, shape = RoundedCornerShape(size1))
            .padding(size2),
        textAlign = TextAlign.Center,
        style = daznMobileTypography.labelText.copy(
            fontSize = withScreenDensity(fontSize18),
        )
    )
}

/**
 * The tint switches to shadowBlack when focused so the icon stays visible on the chalk focused
 * background, and is chalk otherwise.
 */
@Composable
fun LockIcon(isFocused: Boolean) {
    Icon(
        painter = painterResource(id = R.drawable.ic_lock),
        contentDescription = "lock",
        modifier = Modifier.size(size16),
        tint = if(isFocused) shadowBlack else chalk
    )
}

@Composable
fun PlayIcon() {
    // The fixed black tint only ever shows on the chalk background, because ProgramCard composes
    // this icon only while focused.
    Icon(
        painter = painterResource(id = R.drawable.ic_play),
        contentDescription = "Play icon",
        modifier = Modifier
            .size(withScreenDensity(size28))
            .padding(start = size4),
        tint = black
    )
}
