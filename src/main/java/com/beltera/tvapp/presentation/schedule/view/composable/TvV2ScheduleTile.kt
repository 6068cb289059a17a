/*
 * Builds the schedule rail's card and a wrapper that animates the card into place. The card owns
 * one interaction source, so a single focus signal drives both the click handling and the focus
 * border on the image. The badge row over the image shows a live dot, a start time or nothing,
 * followed by an optional recording label. The wrapper keys its slide on direction and event
 * times, and on the first day gives one tile the event manager's focus requester.
 */
package com.beltera.tvapp.presentation.schedule.view.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import com.beltera.common.compose.mobile.image.DaznAsyncImage
import com.beltera.common.compose.mobile.theme.size108
import com.beltera.common.compose.mobile.theme.size18
import com.beltera.common.compose.mobile.theme.size2
import com.beltera.common.compose.mobile.theme.size3
import com.beltera.common.compose.mobile.theme.size4
import com.beltera.common.compose.mobile.theme.size64
import com.beltera.common.compose.mobile.theme.size8
import com.beltera.common.compose.mobile.theme.size9
import com.beltera.schedule.implementation.R
import com.beltera.schedule.implementation.schedulev2.data.ui.PanDirection
import com.beltera.schedule.implementation.schedulev2.data.ui.RecordingViewUiState
import com.beltera.tvapp.presentation.common.focus.focusBorder
import com.beltera.tvapp.presentation.common.theme.brick
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.iron
import java.time.LocalDateTime

/**
 * A focusable schedule card: image with a live marker or, for an event still to come, its start
 * time; then the title and the event category.
 */
@Composable
fun TvV2ScheduleTile(
    title: String,
    image: String,
    onClick: () -> Unit,
    modifier: Modifier,
    time: String,
    type: String,
    isLive: Boolean,
    isToday: Boolean,
    isPlayableNow: Boolean,
    recordingViewUiState: RecordingViewUiState?,
) {
    // Remembered so that focus state survives recomposition. Because clickable uses the same
    // source, isFocused reflects this card's own focus.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // With indication set to null there is no ripple, so the focusBorder on the image is the only
    // focus feedback.
    Column(
        modifier = modifier.clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(Modifier.height(size108).fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // The placeholder drawable is shown both while the image loads and when it fails.
            DaznAsyncImage(
                image,
                false,
                modifier = Modifier
                    .height(size108)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(size8))
                    .focusBorder(isFocused, size3, shape = RoundedCornerShape(size9)),
                contentScale = ContentScale.Crop,
                placeholder = R.drawable.placeholder,
                error = R.drawable.placeholder
            )
            // Badges sit over the image's top-start corner, inside its padding, at one fixed badge
            // height.
            Row(
                modifier = Modifier.padding(size4).height(size18),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Live wins over the start time. A tile that is not live shows the time only if it
                // is not playable now and the string is non-empty, so isLive=false with
                // isPlayableNow=true shows no time.
                if (isLive) {
                    Box(Modifier.size(size8).background(brick, CircleShape))
                } else if (!isPlayableNow && time.isNotEmpty()) {
                    TvStartTimeView(badgeHeight = size18, startTime = time, isToday = isToday)
                }
                // The recording label follows whichever badge was drawn; a null state draws
                // nothing.
                recordingViewUiState?.let {
                    Text(
                        text = it.label,
                        modifier = Modifier.padding(start = size4).background(chalk, RoundedCornerShape(size2)),
                        style = daznTypography.dateMetadataText
                    )
                }
            }
        }
        Spacer(Modifier.height(size8))
        // The title is cut to one line with an ellipsis. The type line below is also limited to
        // one line but uses the default clip overflow.
        Text(text = title, style = daznTypography.header7, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Spacer(Modifier.height(size4))
        Text(text = type, style = daznTypography.purchasedText.copy(color = iron), maxLines = 1)
    }
}

/**
 * Slides [content] in from [panDirection] when it is first shown and again when its event times
 * change. On the first day the first tile composed takes the manager's tile requester, so the
 * screen can move focus onto the rail.
 */
@Composable
fun TvV2ScheduleTileTransitionable(
    content: @Composable () -> Unit,
    dayIndex: Int,
    eventManager: ComposeEventManager,
    panDirection: PanDirection,
    startTime: LocalDateTime?,
    endTime: LocalDateTime?,
) {
    // The pan distance is size64 converted to pixels at the current density. For example, x dp at
    // density 2 is 2x px.
    val panDistance = with(LocalDensity.current) { size64.toPx() }
    // Keyed on the direction and both times, so new event times create a fresh Animatable at the
    // starting offset and the slide plays again. NONE starts at 0 and does not move.
    val offsetX = remember(panDirection, startTime, endTime) {
        Animatable(
            when (panDirection) {
                PanDirection.NONE -> 0f
                // LEFT starts the content panDistance to the left, and it slides right to 0. RIGHT
                // mirrors this.
                PanDirection.LEFT -> -panDistance
                PanDirection.RIGHT -> panDistance
            }
        )
    }
    // Keyed on the Animatable instance, so the animation reruns exactly when the remember above
    // creates a new one.
    LaunchedEffect(offsetX) {
        offsetX.animateTo(0f, tween(durationMillis = PAN_DURATION_MS))
    }
    // Decided once, when this tile first composes, and never re-evaluated. Later changes to
    // isTileAttached do not move the requester on or off this tile.
    val takesTileFocus = remember { dayIndex == 0 && !eventManager.isTileAttached }

    Box(
        modifier = Modifier
            .graphicsLayer { translationX = offsetX.value }
            .run { if (takesTileFocus) focusRequester(eventManager.tileRequester) else this }
    ) {
        content()
    }
}

/**
 * The length of every slide, in milliseconds.
 */
private const val PAN_DURATION_MS = 300
