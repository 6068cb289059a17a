/*
 * Draws a panel on the right side of the player that lists a fight card's fights and, once a fight
 * is chosen, that fight's rounds, where clicking a round seeks the player. FightsScreen collects
 * the KeyMoments flow and keeps three pieces of state: the chosen fight index, whether the rounds
 * list is showing, and whether the panel was dismissed. A FighterItem click sets the index and
 * switches to RoundsList, the header's back click resets both, and a D-pad left press or a round
 * click sets the dismissal flag, after which nothing is drawn. Each list picks one item that
 * requests focus when composed, preferring one with a live label.
 */
package com.beltera.tvapp.presentation.player.view

import android.view.KeyEvent as NativeKeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.beltera.player.settingsmenu.KeyMoments
import com.beltera.player.settingsmenu.PlayerKeyMoments
import com.beltera.resources.api.Icon
import com.beltera.tvapp.presentation.common.theme.Brick
import com.beltera.tvapp.presentation.common.theme.Chalk
import com.beltera.tvapp.presentation.common.theme.Iron
import com.beltera.tvapp.presentation.common.theme.NeonYellow100
import com.beltera.tvapp.presentation.common.theme.Tarmac100
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.player.R
import kotlinx.coroutines.flow.StateFlow

@Composable
fun FightsScreen(
    modifier: Modifier,
    keyMoments: StateFlow<KeyMoments>,
    seekTo: (Long) -> Unit,
) {
    // Kept so the D-pad handler can clear focus when the panel is removed, so focus does not stay
    // on a node that is no longer composed.
    val focusManager = LocalFocusManager.current
    val moments = keyMoments.collectAsState()
    // -1 means no fight is chosen: getOrNull(-1) returns null, so selectedFight and selectedRound
    // are null and the fights list is shown.
    val selectedItemIndex = remember { mutableIntStateOf(-1) }
    val shouldDisplayRoundsList = remember { mutableStateOf(false) }
    val dismissView = remember { mutableStateOf(false) }

    // The panel composes only while it is not dismissed and the collected value is not equal to
    // KeyMoments.empty(), so an empty emission draws nothing.
    if (!dismissView.value && (moments.value != KeyMoments.empty())) {
        // The index comes from a position in moments.fights but is used to read moments.rounds, so
        // the two lists must line up by position. An index past the end of rounds yields null, and
        // the fights list stays on screen even though the rounds flag is set.
        val selectedFight = moments.value.rounds.getOrNull(selectedItemIndex.value)
        val selectedRound = selectedFight?.second

        // The header shows the first round's label of the chosen fight, otherwise the card label.
        // For example, with index -1 or a fight with an empty round list,
        // moments.value.fightCardLabel is shown.
        val fightCardLabel = (selectedRound?.firstOrNull()?.label ?: moments.value.fightCardLabel)

        // D-pad left closes the fight card and drops focus
        FightCardLayout(modifier.onKeyEvent {
            // Only D-pad left is consumed, by returning true. Every other key returns false and
            // passes on to default handling, such as moving focus up and down the list.
            if (it.nativeKeyEvent.keyCode == NativeKeyEvent.KEYCODE_DPAD_LEFT) {
                dismissView.value = true
                focusManager.clearFocus()
                true
            } else {
                false
            }
        }) {
            FightCardHeader(
                fightCardLabel = fightCardLabel,
                displayBackButton = shouldDisplayRoundsList.value,
                onBackClick = {
                    if (shouldDisplayRoundsList.value) {
                        // This acts only while rounds are shown. Resetting the index to -1 also
                        // makes the header fall back to the card label on the next composition.
                        shouldDisplayRoundsList.value = false
                        selectedItemIndex.value = -1
                    }
                },
            )

            // Both conditions are needed: the flag alone is not enough if the chosen index has no
            // matching entry in rounds.
            if (shouldDisplayRoundsList.value && selectedRound != null) {
                // onDismiss only hides the panel; RoundItem calls playerSeekTo itself before
                // calling it.
                RoundsList(
                    selectedRounds = selectedRound,
                    playerSeekTo = seekTo,
                    onDismiss = {
                        dismissView.value = true
                    },
                )
            } else {
                // The click reports the item's position in moments.fights, which then becomes
                // selectedItemIndex.
                FightersList(
                    moments = moments.value,
                    onItemClick = { position ->
                        selectedItemIndex.value = position
                        shouldDisplayRoundsList.value = true
                    },
                )
            }
        }
    }
}


@Composable
fun FightCardLayout(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    // The Box covers the whole screen as one focus group and anchors the column to the
    // bottom-right. The caller's modifier goes on the Column, not the Box, so FightsScreen's key
    // handler only sees events that reach the panel, which is 35% of the width and full height.
    Box(modifier = Modifier.fillMaxSize().focusGroup(), contentAlignment = Alignment.BottomEnd) {
        Column(
            modifier = modifier
                .fillMaxWidth(0.35f)
                .fillMaxHeight()
                .background(Tarmac100)
                .padding(4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            content()
        }
    }
}

@Composable
fun FightCardHeader(
    fightCardLabel: String,
    displayBackButton: Boolean = false,
    onBackClick: () -> Unit,
) {
    // Set when the row itself or any child has focus; it colours only the back icon, so it has no
    // visible effect while displayBackButton is false.
    val isFocused = remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .onFocusChanged {
                isFocused.value = it.isFocused || it.hasFocus
            }
            .clickable {
                // The whole row is clickable even when the back icon is hidden; FightsScreen's
                // handler ignores the click in that case.
                onBackClick()
            }
            .padding(start = 16.dp, end = 0.dp, top = 0.dp, bottom = 0.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        if (displayBackButton) {
            Icon(
                painter = painterResource(id = Icon.CHEVRON_LEFT.value),
                contentDescription = "Back",
                modifier = Modifier
                    .size(withScreenDensity(40.dp))
                    .background(
                        if (isFocused.value) NeonYellow100 else Color.Transparent,
                        shape = RoundedCornerShape(8.dp),
                    )
                    .padding(4.dp),
                tint = if (isFocused.value) Tarmac100 else Color.White,
            )
        }
        // The spacer is drawn whether or not the back icon is, so the label keeps the same offset
        // after the icon.
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = fightCardLabel,
            modifier = Modifier.padding(16.dp),
            style = daznTypography.bodyBold1.copy(color = Iron),
        )
    }
}

@Composable
fun FightersList(moments: KeyMoments, onItemClick: (Int) -> Unit) {
    val focusManager = LocalFocusManager.current
    // Focus the first live fight, or the last fight when none is live
    val upcomingFightIndex = moments.fights.indexOfFirst { it.showLiveLabel }
        .takeIf { it >= 0 } ?: moments.fights.lastIndex

    // Example: live flags [false, true, true] focus index 1; four fights with no live flag focus
    // index 3; an empty list gives lastIndex -1, which matches no item.
    LazyColumn {
        itemsIndexed(moments.fights) { position, fight ->
            FighterItem(
                fight = fight,
                shouldFocus = position == upcomingFightIndex,
                position = position,
                onItemClick = onItemClick,
            )
        }
    }
}

@Composable
fun RoundsList(
    selectedRounds: List<PlayerKeyMoments>,
    playerSeekTo: (Long) -> Unit,
    onDismiss: () -> Unit,
) {
    // Unlike the fights list, this falls back to the first round rather than the last when no
    // round shows a live label; an empty list gives 0 but composes no items.
    val upcomingRoundIndex = selectedRounds.indexOfFirst { it.showLiveLabel }.takeIf { it >= 0 } ?: 0

    LazyColumn(modifier = Modifier.padding(start = 8.dp, end = 0.dp, top = 0.dp, bottom = 0.dp)) {
        itemsIndexed(selectedRounds) { position, round ->
            RoundItem(
                rounds = round,
                shouldFocus = position == upcomingRoundIndex,
                playerSeekTo = playerSeekTo,
                onDismiss = onDismiss,
            )
        }
    }
}

@Composable
fun RoundItem(
    rounds: PlayerKeyMoments,
    shouldFocus: Boolean,
    playerSeekTo: (Long) -> Unit,
    onDismiss: () -> Unit,
) {
    // Starts as shouldFocus so the target item is highlighted before the focus request completes;
    // onFocusChanged overwrites it afterwards.
    val isFocused = remember { mutableStateOf(shouldFocus) }
    val focusRequester = remember { FocusRequester() }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 4.dp, end = 8.dp, top = 0.dp, bottom = 0.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .onFocusChanged {
                    // Only direct focus counts here, since the Row is itself the focusable node.
                    isFocused.value = it.isFocused
                }
                .focusRequester(focusRequester)
                .focusable()
                .background(if (isFocused.value) NeonYellow100 else Color.Transparent)
                .clickable {
                    // Seeks to `before` units ahead of the moment, e.g. scrubTime 600000 and
                    // before 5000 seek to 595000. Dismissal follows, so the panel closes after
                    // every round click.
                    playerSeekTo(rounds.scrubTime - rounds.before)
                    onDismiss()
                }
                .padding(start = 0.dp, end = 0.dp, top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Spacer(modifier = Modifier.width(16.dp))

            Text(
                text = rounds.header,
                modifier = Modifier,
                color = if (isFocused.value) Tarmac100 else Chalk,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                style = daznTypography.bodyRegular2,
            )
            // The weighted spacer takes the leftover width, pushing the live badge and watch icon
            // to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The badge text is liveLabel converted with toString(), shown only when
                // showLiveLabel is true.
                if (rounds.showLiveLabel) {
                    Text(
                        text = rounds.liveLabel.toString(),
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .background(Brick, RoundedCornerShape(2.dp))
                            .padding(horizontal = 10.dp, vertical = 2.dp),
                        color = Chalk,
                        style = daznTypography.bodyBold5,
                    )
                }

                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_watch),
                    contentDescription = "checkmark icon",
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(20.dp),
                    tint = if (isFocused.value) Tarmac100 else Chalk,
                )
            }
        }

        // Keyed on shouldFocus, so it runs again if the item's flag changes and requests focus
        // only when it is true. Effects start after composition is applied, so the requester is
        // already attached to the Row by then.
        LaunchedEffect(shouldFocus) {
            if (shouldFocus)
                focusRequester.requestFocus()
        }
    }
}

@Composable
fun FighterItem(
    fight: PlayerKeyMoments,
    shouldFocus: Boolean,
    position: Int,
    onItemClick: (Int) -> Unit,
) {
    // Same pattern as RoundItem: the initial highlight follows shouldFocus until the first focus
    // change arrives.
    val isFocused = remember { mutableStateOf(shouldFocus) }
    val focusRequester = remember { FocusRequester() }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 4.dp, end = 4.dp, top = 0.dp, bottom = 0.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The row stays clickable for upcoming fights too, even though their chevron is hidden.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .onFocusChanged { isFocused.value = it.isFocused }
                .focusRequester(focusRequester)
                .focusable()
                .background(if (isFocused.value) NeonYellow100 else Color.Transparent)
                .clickable { onItemClick(position) }
                .padding(vertical = withScreenDensity(4.dp)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceAround,
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            Row(
                modifier = Modifier.weight(0.7f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = fight.id,
                    modifier = Modifier.padding(8.dp),
                    color = if (isFocused.value) Tarmac100 else Chalk,
                    overflow = TextOverflow.Ellipsis,
                    style = daznTypography.bodyRegular2,
                )
                // The watching-bars icon needs a live label and a non-upcoming moment; a live,
                // upcoming fight shows only the badge on the right.
                if (fight.showLiveLabel && !fight.isUpcomingMoment) {
                    Icon(
                        painter = painterResource(R.drawable.ic_watching_bars),
                        contentDescription = "checkmark icon",
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(20.dp),
                        tint = if (isFocused.value) Tarmac100 else Chalk,
                    )
                }
                Text(
                    text = fight.label,
                    color = if (isFocused.value) Tarmac100 else Chalk,
                    style = daznTypography.bodyRegular2,
                )
            }
            Row(
                modifier = Modifier
                    .weight(0.3f)
                    .wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End,
            ) {
                // Unlike the icon on the left, the badge depends only on showLiveLabel, not on
                // isUpcomingMoment.
                if (fight.showLiveLabel) {
                    Text(
                        text = fight.liveLabel.toString(),
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .background(Brick, RoundedCornerShape(2.dp))
                            .padding(horizontal = 10.dp, vertical = 2.dp),
                        color = Chalk,
                        style = daznTypography.bodyBold5,
                    )
                }
                Spacer(modifier = Modifier.width(4.dp))
                // The chevron marks fights that are not upcoming moments.
                if (!fight.isUpcomingMoment) {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_right),
                        contentDescription = "checkmark icon",
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(15.dp),
                        tint = if (isFocused.value) Tarmac100 else Chalk,
                    )
                }
            }
        }
        // Unlike RoundItem, the effect is keyed on Unit inside a condition. It runs once when the
        // item enters composition with shouldFocus true, and again only if shouldFocus turns false
        // and then true, which removes the effect and composes it anew.
        if (shouldFocus) {
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }
    }
}
