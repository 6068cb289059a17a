/*
 * Draws the TV player's control overlay. The top holds the event title, subtitle, tournament, a
 * description and an optional back-to-live button. Below that sits either a scrub bar or a
 * focusable placeholder bar. The bottom row holds an info tab, the clickable sub-menu items and a
 * time readout. PlaybackControls unpacks the current position and duration from PlaybackTimerData
 * and passes them through ControlsWithBackGradient to ControlsContent, which splits the work
 * across the section composables. ControlsContent owns the showDescription flag, which the info
 * tab sets on focus change and the top section reads. ControlsContent also wires focus: down from
 * the scrub bar goes to the info tab, and the placeholder bar takes focus when there is no scrub
 * bar.
 */
package com.beltera.tvapp.presentation.player.view.controls

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.beltera.tvapp.domain.playback.model.PlaybackTimerData
import com.beltera.tvapp.presentation.common.DebouncedButton
import com.beltera.tvapp.presentation.common.theme.brick
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.chalk40
import com.beltera.tvapp.presentation.common.theme.concrete
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.iron
import com.beltera.tvapp.presentation.common.theme.mako
import com.beltera.tvapp.presentation.common.theme.neonYellow100
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.common.theme.tarmac100
import com.beltera.tvapp.presentation.common.theme.white
import com.beltera.tvapp.presentation.player.PlaybackState
import com.beltera.ui.isRtl
import org.apache.commons.lang3.time.DurationFormatUtils
import java.util.concurrent.TimeUnit

// Marker for an unknown duration
private const val TIME_UNSET = -9223372036854775807L

private const val TIME_SEPARATOR = " / "

@Composable
internal fun ControlsContent(
    isScrubBarFocused: Boolean,
    timePassedMillis: Long,
    durationMillis: Long,
    playbackState: PlaybackState,
    toggleSkipSeekEnabled: (Boolean) -> Unit,
    clickableSubMenuItems: List<PlayerSubMenuItem>,
    onSubMenuItemClick: (PlayerSubMenuItem) -> Unit,
    onJumpToLiveClick: () -> Unit,
    onScrubBarFocusChange: () -> Unit,
) {
    // Returns without emitting anything if either the metadata or the controls state is null, so
    // the overlay stays empty until both exist.
    val metadata = playbackState.playbackMetadata ?: return
    val controlsState = playbackState.tvPlaybackControlsState ?: return

    // Remembered across recompositions; InfoTabItem's focus callback writes it and
    // ControlsTopSection reads it, so the description is shown only while the info tab holds
    // focus.
    var showDescription by remember { mutableStateOf(false) }
    // Attached only to the placeholder bar, so requesting focus through it does anything only in
    // the branch where the scrub bar is hidden.
    val scrubBarFocusRequester = remember { FocusRequester() }
    // Shared between the scrub bar's down-direction focus target and the info tab's modifier; both
    // uses must refer to this same instance for D-pad down to reach the tab.
    val infoTabFocusRequester = remember { FocusRequester() }
    // Both flags must be true. For example, showLiveLabel true with backToLive false shows the
    // live badge but no button.
    val showBackToLiveButton = controlsState.showLiveLabel && controlsState.backToLive

    Column(
        modifier = Modifier.padding(
            start = spacing.big,
            top = spacing.big,
            end = spacing.big,
            bottom = spacing.controlsBottomPadding,
        ),
        verticalArrangement = Arrangement.spacedBy(spacing.controlsSectionsSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        ControlsTopSection(
            eventTitle = metadata.eventTitle,
            subtitle = metadata.subtitle,
            tournament = metadata.tournament,
            description = metadata.description,
            showDescription = showDescription,
            showBackToLiveButton = showBackToLiveButton,
            backButtonLabel = controlsState.backToLiveLabel,
            onJumpToLiveClick = onJumpToLiveClick,
        )

        if (controlsState.showScrubBar) {
            // The focusProperties modifier makes pressing down from the scrub bar move to the info
            // tab, whose requester is attached in BottomControlsSection.
            ScrubBar(
                modifier = Modifier.focusProperties { down = infoTabFocusRequester },
                isScrubBarFocused = isScrubBarFocused,
                durationMillis = durationMillis,
                passedMillis = timePassedMillis,
                playbackState = playbackState,
                toggleSkipSeekEnabled = toggleSkipSeekEnabled,
                onScrubBarFocusChange = onScrubBarFocusChange,
            )
        } else {
            // Placeholder of the same thickness as the scrub bar. It is made focusable so that
            // D-pad focus still has a target in this row when seeking is not offered.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(chalk40)
                    .height(dimens.scrubBarThickness)
                    .focusRequester(scrubBarFocusRequester)
                    .focusable(),
            )
        }

        // The info tab requester enters here as a modifier, completing the focus link set on the
        // scrub bar above.
        BottomControlsSection(
            infoTabItemModifier = Modifier.focusRequester(infoTabFocusRequester),
            durationMillis = durationMillis,
            timePassedMillis = timePassedMillis,
            infoTabString = metadata.infoTabText,
            showDescriptionToggle = { showDescription = it },
            playbackState = playbackState,
            clickableSubMenuItems = clickableSubMenuItems,
            onSubMenuItemClick = onSubMenuItemClick,
        )
    }

    // Keyed on Unit, so it runs once when the controls enter composition, after the placeholder
    // has attached its requester; a later change to showScrubBar does not rerun it.
    LaunchedEffect(Unit) {
        // When the scrub bar is hidden, focus the focusable placeholder bar instead
        if (!controlsState.showScrubBar) {
            scrubBarFocusRequester.requestFocus()
        }
    }
}

@Composable
internal fun ClickableSubMenuItem(
    item: PlayerSubMenuItem,
    onClick: (PlayerSubMenuItem) -> Unit,
) {
    // Local focus flag that only drives the underline colour below the label.
    var isFocused by remember { mutableStateOf(false) }
    // onFocusChanged sits before focusable in the chain so it observes that focus target; a click
    // passes the same item back to the caller.
    Column(
        modifier = Modifier
            .width(IntrinsicSize.Max)
            .onFocusChanged { focusState: FocusState ->
                isFocused = focusState.isFocused
            }
            .focusable()
            .clickable { onClick(item) },
        verticalArrangement = Arrangement.spacedBy(spacing.superTiny),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = item.text,
            color = chalk,
            textAlign = TextAlign.Center,
            style = daznTypography.bodyBold1,
        )

        // Underline bar that is always laid out and only changes colour, so focusing an item does
        // not shift the row's height.
        Box(
            modifier = Modifier
                .height(dimens.tabFocusBarThickness)
                .fillMaxWidth()
                .background(
                    color = if (isFocused) neonYellow100
                    else Color.Transparent,
                ),
        )
    }
}

@Composable
internal fun InfoTabItem(
    modifier: Modifier,
    infoLabel: String,
    showDescriptionToggle: (Boolean) -> Unit,
) {
    // Same underline mechanism as ClickableSubMenuItem, but this tab has no click action.
    var isFocused by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .width(IntrinsicSize.Max)
            .onFocusChanged { focusState: FocusState ->
                isFocused = focusState.isFocused

                // Reports both gaining and losing focus, so the description expands when the tab
                // is focused and collapses when focus leaves it.
                showDescriptionToggle(focusState.isFocused)
            }
            .focusable(),
        verticalArrangement = Arrangement.spacedBy(spacing.superTiny),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = infoLabel,
            color = chalk,
            textAlign = TextAlign.Center,
            style = daznTypography.bodyBold1,
        )

        Box(
            modifier = Modifier
                .height(dimens.tabFocusBarThickness)
                .fillMaxWidth()
                .background(
                    color = if (isFocused) neonYellow100
                    else Color.Transparent,
                ),
        )
    }
}

@Composable
internal fun ControlsTopSection(
    eventTitle: String,
    subtitle: String,
    tournament: String,
    description: String,
    showDescription: Boolean,
    showBackToLiveButton: Boolean,
    backButtonLabel: String,
    onJumpToLiveClick: () -> Unit,
) {
    // The Box stacks the back-to-live row over the title column instead of placing it beside it,
    // so the button does not narrow the title area.
    Box(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Fixed width with at most two lines; longer titles end in an ellipsis.
                Text(
                    text = eventTitle,
                    modifier = Modifier.width(dimens.playerTitleWidth),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = daznTypography.header3,
                )

                Spacer(modifier = Modifier.height(spacing.playerSubtitleTopSpace))

                Row(
                    horizontalArrangement = Arrangement.spacedBy(spacing.playerSubtitleSpacing),
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = subtitle,
                        style = daznTypography.playerSubTitle,
                        textAlign = TextAlign.Start,
                    )

                    Text(
                        text = tournament,
                        style = daznTypography.playerSubTitle,
                        textAlign = TextAlign.Start,
                    )
                }

                // This spacer appears and disappears at once, while the text below animates in and
                // out.
                if (showDescription) {
                    Spacer(modifier = Modifier.height(spacing.playerDescriptionTopSpace))
                }

                // Enters by expanding and fading in; exits by shrinking towards the top edge while
                // fading out.
                AnimatedVisibility(
                    visible = showDescription,
                    enter = expandVertically() + fadeIn(),
                    exit = shrinkVertically(shrinkTowards = Alignment.Top) + fadeOut(),
                ) {
                    Text(
                        text = description,
                        modifier = Modifier.width(dimens.playerDescriptionWidth),
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = daznTypography.playerDescription,
                    )
                }
            }
        }

        // End arrangement pins the button to the right edge of the full-width row, shifted
        // vertically by the configured offset.
        if (showBackToLiveButton) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(y = spacing.backToLiveButtonTopPadding),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Bottom,
            ) {
                BackToLiveButton(
                    backButtonLabel = backButtonLabel,
                    onClick = onJumpToLiveClick,
                )
            }
        }
    }
}

@Composable
internal fun ControlsWithBackGradient(
    isScrubBarFocused: Boolean,
    timePassedMillis: Long,
    durationMillis: Long,
    playbackState: PlaybackState,
    toggleSkipSeekEnabled: (Boolean) -> Unit,
    clickableSubMenuItems: List<PlayerSubMenuItem>,
    onSubMenuItemClick: (PlayerSubMenuItem) -> Unit,
    onJumpToLiveClick: () -> Unit,
    onScrubBarFocusChange: () -> Unit,
) {
    // wrapContentHeight(unbounded = true) lets the content measure taller than the parent's
    // maximum height, and the Box aligns ControlsContent to its bottom centre.
    Box(
        modifier = Modifier
            .wrapContentHeight(unbounded = true)
            .fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        ControlsContent(
            isScrubBarFocused = isScrubBarFocused,
            timePassedMillis = timePassedMillis,
            durationMillis = durationMillis,
            playbackState = playbackState,
            toggleSkipSeekEnabled = toggleSkipSeekEnabled,
            clickableSubMenuItems = clickableSubMenuItems,
            onSubMenuItemClick = onSubMenuItemClick,
            onJumpToLiveClick = onJumpToLiveClick,
            onScrubBarFocusChange = onScrubBarFocusChange,
        )
    }
}

@Composable
internal fun LiveIcon(
    liveIconText: String,
    shouldShowBackToLive: Boolean,
) {
    // While shouldShowBackToLive is true the badge uses mako with concrete text; otherwise it uses
    // brick with white text.
    Box(
        modifier = Modifier
            .height(dimens.liveRectangleHeight)
            .background(if (shouldShowBackToLive) mako else brick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = liveIconText,
            modifier = Modifier.padding(horizontal = spacing.liveBadgeHorizontalPadding),
            color = if (shouldShowBackToLive) concrete else white,
            textAlign = TextAlign.Center,
            style = daznTypography.liveRectangleText,
        )
    }
}

@Composable
internal fun BottomControlsSection(
    infoTabItemModifier: Modifier,
    durationMillis: Long,
    timePassedMillis: Long,
    infoTabString: String,
    showDescriptionToggle: (Boolean) -> Unit,
    playbackState: PlaybackState,
    clickableSubMenuItems: List<PlayerSubMenuItem>,
    onSubMenuItemClick: (PlayerSubMenuItem) -> Unit,
) {
    // SpaceBetween pushes the sub-menu to the start edge and the time readout to the end edge.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        PlayerSubMenu(
            infoTabItemModifier = infoTabItemModifier,
            infoTabString = infoTabString,
            showDescriptionToggle = showDescriptionToggle,
            clickableSubMenuItems = clickableSubMenuItems,
            onSubMenuItemClick = onSubMenuItemClick,
        )

        TimeSection(
            timePassedMillis = timePassedMillis,
            durationMillis = durationMillis,
            playbackState = playbackState,
        )
    }
}

@Composable
internal fun PlayerSubMenu(
    infoTabItemModifier: Modifier,
    infoTabString: String,
    showDescriptionToggle: (Boolean) -> Unit,
    clickableSubMenuItems: List<PlayerSubMenuItem>,
    onSubMenuItemClick: (PlayerSubMenuItem) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(spacing.tabsSpacing),
        verticalAlignment = Alignment.Top,
    ) {
        InfoTabItem(
            modifier = infoTabItemModifier,
            infoLabel = infoTabString,
            showDescriptionToggle = showDescriptionToggle,
        )

        // Items appear in list order after the info tab; an empty list leaves only the info tab.
        clickableSubMenuItems.forEach {
            ClickableSubMenuItem(item = it, onClick = onSubMenuItemClick)
        }
    }
}

@Composable
internal fun TimeSection(
    timePassedMillis: Long,
    durationMillis: Long,
    playbackState: PlaybackState,
) {
    // The pattern depends only on the duration. For 3,700,000 ms, toHours gives 1, so the pattern
    // is "HH:mm:ss" and a position of 65,000 ms prints as "00:01:05". For 3,599,999 ms the pattern
    // is "mm:ss". With "mm:ss", whole hours fold into minutes, so a position of 3,900,000 ms
    // prints as "65:00".
    val pattern = if (TimeUnit.MILLISECONDS.toHours(durationMillis) > 0) "HH:mm:ss" else "mm:ss"

    val passedTimeText = DurationFormatUtils.formatDuration(timePassedMillis, pattern)
    // The unknown-duration marker never reaches formatDuration; durationTimeText becomes null, and
    // no duration text is drawn.
    val durationTimeText = durationMillis
        .takeIf { it != TIME_UNSET }
        ?.let { DurationFormatUtils.formatDuration(durationMillis, pattern) }

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null controls state matches neither branch below, so the Row stays empty.
        val controlState = playbackState.tvPlaybackControlsState

        // When the live label is shown, non-linear content gets the position plus a gap before the
        // live badge; linear content shows only the badge.
        if (controlState != null && controlState.showLiveLabel) {
            if (!controlState.isLinear) {
                TimeStamp(passedTimeText = passedTimeText)
                Spacer(modifier = Modifier.width(spacing.liveTimeSpacing))
            }

            LiveIcon(
                liveIconText = controlState.liveButtonLabel,
                shouldShowBackToLive = controlState.backToLive,
            )
        } else if (controlState != null && !controlState.isLinear) {
            // The RTL branches swap which text is emitted first. In LTR the order is
            // TimeStamp("01:05") then DurationTime(" / 10:00"); in RTL it is DurationTime("10:00")
            // then TimeStamp(" / 01:05").
            if (isRtl()) {
                durationTimeText?.let { DurationTime(durationTimeText = it) }
            } else {
                TimeStamp(passedTimeText = passedTimeText)
            }

            if (isRtl()) {
                TimeStamp(passedTimeText = passedTimeText)
            } else {
                durationTimeText?.let { DurationTime(durationTimeText = it) }
            }
        }
    }
}

@Composable
fun PlaybackControls(
    isScrubBarFocused: Boolean,
    playbackState: PlaybackState,
    toggleSkipSeekEnabled: (Boolean) -> Unit,
    clickableSubMenuItems: List<PlayerSubMenuItem>,
    onSubMenuItemClick: (PlayerSubMenuItem) -> Unit,
    playbackTimerData: PlaybackTimerData,
    onJumpToLiveClick: () -> Unit,
    onScrubBarFocusChange: () -> Unit,
) {
    // The timer data is unpacked here; everything below receives plain millisecond values.
    ControlsWithBackGradient(
        isScrubBarFocused = isScrubBarFocused,
        playbackState = playbackState,
        toggleSkipSeekEnabled = toggleSkipSeekEnabled,
        clickableSubMenuItems = clickableSubMenuItems,
        onSubMenuItemClick = onSubMenuItemClick,
        timePassedMillis = playbackTimerData.currentPosition,
        durationMillis = playbackTimerData.duration,
        onJumpToLiveClick = onJumpToLiveClick,
        onScrubBarFocusChange = onScrubBarFocusChange,
    )
}

@Composable
internal fun TimeStamp(passedTimeText: String) {
    // In RTL the separator is prefixed to the position, and in LTR DurationTime carries it, so
    // exactly one of the pair holds " / ".
    val text = if (isRtl()) "$TIME_SEPARATOR$passedTimeText" else passedTimeText
    Text(
        text = text,
        color = chalk,
        textAlign = TextAlign.Center,
        style = daznTypography.bodyBold2,
    )
}

@Composable
internal fun DurationTime(durationTimeText: String) {
    // Mirror of TimeStamp's rule. The duration carries the separator only in LTR, and it is drawn
    // in iron rather than chalk.
    val text = if (isRtl()) durationTimeText else "$TIME_SEPARATOR$durationTimeText"
    Text(
        text = text,
        color = iron,
        textAlign = TextAlign.Center,
        style = daznTypography.bodyBold2,
    )
}

@Composable
internal fun BackToLiveButton(
    backButtonLabel: String,
    onClick: () -> Unit,
) {
    // One interaction source is created per composition and handed to the button, so its focus and
    // press events feed the two states read below.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused = interactionSource.collectIsFocusedAsState()
    val isPressed = interactionSource.collectIsPressedAsState()
    // True only when the button is neither focused nor pressed. In that state it has a white
    // background with tarmac100 text; otherwise it has brick with chalk text.
    val isDefaultState = !isFocused.value && !isPressed.value

    // Passes 1000L as the debounce interval to DebouncedButton along with the shared interaction
    // source, so the button's own focus and press changes drive the colours chosen above.
    DebouncedButton(
        debounceInterval = 1000L,
        onClick = onClick,
        interactionSource = interactionSource,
        buttonBackgroundColor = if (isDefaultState) Color.White else brick,
        text = backButtonLabel,
        textColor = if (isDefaultState) tarmac100 else chalk,
    )
}
