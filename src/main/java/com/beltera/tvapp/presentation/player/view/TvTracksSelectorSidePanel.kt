/*
 * Renders a right-aligned side panel for choosing audio tracks and closed captions during
 * playback, driven by two state flows from PlayerViewModel. TracksSelectorSidePanel reads the
 * track lists and the visibility flag, then builds an audio section and a captions section, each a
 * header followed by a lazy list whose rows are built by AudioTracksListItem or
 * ClosedCaptionsListItem. TracksSelectorItem is a focusable row that highlights itself when
 * focused, marks the selected track with a checkmark and reports its position on click. The
 * shouldFocus flag goes to the audio list when it has tracks, otherwise to the captions list.
 */
package com.beltera.tvapp.presentation.player.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.beltera.tvapp.domain.player.model.AudioItem
import com.beltera.tvapp.domain.player.model.SubtitlesItem
import com.beltera.tvapp.presentation.common.theme.Chalk
import com.beltera.tvapp.presentation.common.theme.NeonYellow100
import com.beltera.tvapp.presentation.common.theme.Tarmac100
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.player.PlayerViewModel
import com.beltera.tvapp.presentation.player.R

@Composable
fun TracksSelectorSidePanel(
    modifier: Modifier = Modifier,
    model: PlayerViewModel = hiltViewModel(),
) {
    // Both values are collected as Compose state, so a new track list or a visibility change
    // recomposes the panel.
    val trackSelectorState by model.tracksSelectorState.collectAsState()
    val isSidePanelVisible by model.sidePanelVisibleState.collectAsState()

    // isNullOrEmpty treats a null list and an empty one alike, so a section with no entries is
    // left out entirely, header included.
    val hasAudioTracks = !trackSelectorState.audioTracks.isNullOrEmpty()
    val hasClosedCaptions = !trackSelectorState.closedCaptions.isNullOrEmpty()

    val focusManager = LocalFocusManager.current

    // When hidden, nothing is emitted, so the list items and their focus requesters leave
    // composition; showing the panel again builds them afresh.
    if (isSidePanelVisible) {
        // fillMaxSize with End alignment puts the fixed-width panel at the right edge, while this
        // key handler sits on the whole column.
        Column(
            modifier = modifier
                .fillMaxSize()
                .onKeyEvent { keyEvent ->
                    // Pressing left closes the panel and drops its focus
                    when (keyEvent.key) {
                        // This runs only if no focused descendant consumed Left first; returning
                        // true stops the event here, and clearing focus takes it off the panel's
                        // items.
                        Key.DirectionLeft -> {
                            model.closeSelectorSidePanel()
                            focusManager.clearFocus()
                            true
                        }

                        else -> false
                    }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Box(
                modifier = Modifier
                    .background(Tarmac100)
                    .width(width = dimens.trackSelectorContentWidth)
                    .fillMaxHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier
                        .padding(
                            start = dimens.trackSelectorContentPaddingHorizontal,
                            top = 0.dp,
                            end = dimens.trackSelectorContentPaddingHorizontal,
                            bottom = 0.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(dimens.trackSelectorFirstHeaderTopPadding))

                    if (hasAudioTracks) {
                        TrackSelectorHeader(trackSelectorState.audioTranslation)
                        Spacer(modifier = Modifier.height(dimens.trackSelectorItemsTopPadding))
                        // The non-null assertion holds because hasAudioTracks is true only for a
                        // non-null, non-empty list; the audio list always gets shouldFocus true.
                        AudioTracksList(trackSelectorState.audioTracks!!, true)
                    }

                    if (hasClosedCaptions) {
                        // This gap is added whenever captions are shown, including when there is
                        // no audio section above them.
                        Spacer(modifier = Modifier.height(dimens.trackSelectorSecondHeaderTopPadding))
                        TrackSelectorHeader(trackSelectorState.subtitlesTranslation)
                        Spacer(modifier = Modifier.height(dimens.trackSelectorItemsTopPadding))
                        // Captions get shouldFocus only without an audio section: zero audio
                        // tracks and two caption tracks gives this list shouldFocus true.
                        ClosedCaptionsList(trackSelectorState.closedCaptions!!, !hasAudioTracks)
                    }
                }
            }
        }
    }
}

@Composable
fun TracksSelectorItem(
    isSelected: Boolean,
    label: String,
    shouldFocus: Boolean,
    position: Int,
    onItemClick: (Int) -> Unit
) {
    // Starting from shouldFocus draws the highlight on the first frame, before the requested focus
    // lands; onFocusChanged keeps it in step afterwards.
    val isFocused = remember { mutableStateOf(shouldFocus) }
    val focusRequester = remember { FocusRequester() }

    // onFocusChanged sits before focusable so it observes that node's focus; the click reports
    // position, the index the caller passed in.
    Row(modifier = Modifier
        .fillMaxWidth()
        .height(dimens.trackSelectorItemHeight)
        .onFocusChanged { focusState ->
            isFocused.value = focusState.isFocused
        }
        .focusRequester(focusRequester)
        .focusable()
        .background(
            if (isFocused.value) NeonYellow100
            else Color.Transparent
        )
        .clickable { onItemClick(position) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed-width box stays even when the row is not selected, so labels line up whether
        // or not a checkmark is drawn.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(dimens.trackSelectorCheckmarkSize),
            contentAlignment = Alignment.CenterStart
        ) {
            if (isSelected) {
                // The icon and the label switch to Tarmac100 on the yellow focus background and
                // use Chalk otherwise.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_checkmark),
                    contentDescription = "checkmark icon",
                    modifier = Modifier.padding(dimens.trackSelectorCheckmarkPadding),
                    tint = if (isFocused.value) Tarmac100 else Chalk
                )
            }
        }
        Text(
            text = label,
            color = if (isFocused.value) Tarmac100 else Chalk,
            style = daznTypography.bodyBold4
        )
    }

    // Keyed on Unit, the effect runs once when it enters composition, after the focusRequester
    // modifier above has been attached.
    if (shouldFocus) LaunchedEffect(Unit) { focusRequester.requestFocus() }
}

/**
 * Every row gets the same shouldFocus flag, the full list and the focus manager; how each row uses
 * them is up to AudioTracksListItem.
 */
@Composable
fun AudioTracksList(
    audioList: List<AudioItem>,
    shouldFocus: Boolean,
) {
    val focusManager = LocalFocusManager.current

    LazyColumn {
        itemsIndexed(audioList) { index, item ->
            AudioTracksListItem(
                index,
                item,
                audioList,
                shouldFocus,
                focusManager
            )
        }
    }
}

/**
 * Mirrors AudioTracksList for subtitles, handing each row its index, item, the full list, the flag
 * and the focus manager.
 */
@Composable
fun ClosedCaptionsList(
    subtitlesList: List<SubtitlesItem>,
    shouldFocus: Boolean,
) {
    val focusManager = LocalFocusManager.current

    LazyColumn {
        itemsIndexed(subtitlesList) { index, item ->
            ClosedCaptionsListItem(
                index,
                item,
                subtitlesList,
                shouldFocus,
                focusManager
            )
        }
    }
}

/**
 * The label comes from the translation strings held in the tracks selector state.
 */
@Composable
fun TrackSelectorHeader(label: String) {
    Text(
        text = label,
        style = daznTypography.header4
    )
}
