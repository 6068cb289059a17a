/*
 * Draws a full-screen overlay that offers a choice between joining a live stream and watching it
 * from the start. WatchFromStartOverlay reads its text and background image URL from
 * WatchFromStartOverlayState and passes the two click callbacks, unchanged, through ButtonsSection
 * to the two buttons. Both buttons go through the local Button wrapper, which adds the fixed
 * height, rounded clipping and a yellow focus border around DaznNewTextButton. JoinLiveButton
 * requests focus when it first enters composition, so remote navigation starts there. Every dp and
 * sp size passes through withScreenDensity.
 */
package com.beltera.tvapp.presentation.watchfromstart

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.beltera.tvapp.presentation.common.DaznAsyncImage
import com.beltera.tvapp.presentation.common.button.DaznButtonColors
import com.beltera.tvapp.presentation.common.button.DaznButtonDefaults
import com.beltera.tvapp.presentation.common.button.DaznNewTextButton
import com.beltera.tvapp.presentation.common.theme.Brick
import com.beltera.tvapp.presentation.common.theme.Chalk
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.NeonYellow100
import com.beltera.tvapp.presentation.common.theme.Smoky
import com.beltera.tvapp.presentation.common.theme.Tarmac10
import com.beltera.tvapp.presentation.common.theme.White
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.player.R

/**
 * Box draws its children in order, so the background image comes first, the scrim dims it, and the
 * content column sits on top of both. The column is centred by the Box's contentAlignment.
 */
@Composable
fun WatchFromStartOverlay(
    state: WatchFromStartOverlayState,
    onWatchFromStartClick: () -> Unit,
    onJoinLiveClick: () -> Unit,
) {
    Box(
        modifier = Modifier.testTag("WatchFromStartOverlayContainer"),
        contentAlignment = Alignment.Center
    ) {
        DaznAsyncImage(
            Modifier
                .fillMaxSize(),
            state.backgroundUrl,
            false
        )

        // The scrim is Smoky at 80% alpha and covers the whole overlay, which keeps the text
        // readable over any background image.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Smoky.copy(alpha = 0.8f)
                )
        )

        // The column is limited to half the overlay width and centred. Its children line up at the
        // start edge, so the text and the buttons share a left edge.
        Column(
            modifier = Modifier.fillMaxWidth(0.5f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            MetadataSection(
                startTimeText = state.startTimeText,
                description = state.label
            )

            Spacer(modifier = Modifier.height(18.dp.withScreenDensity()))

            Text(
                text = state.title,
                style = titleTextStyle
            )

            Spacer(modifier = Modifier.height(32.dp.withScreenDensity()))

            // The callbacks are not wrapped here. Each click goes straight to the handler that the
            // caller passed in.
            ButtonsSection(
                joinLiveText = state.joinLiveText,
                onJoinLiveClick = onJoinLiveClick,
                watchFromStartText = state.watchFromStartText,
                onWatchFromStartClick = onWatchFromStartClick
            )
        }
    }
}

/**
 * Both buttons have weight 1f, so they split the row's width equally after the fixed spacer. For
 * example, if the spacer resolves to 28 px in a 1000 px row, each button gets (1000 - 28) / 2 =
 * 486 px.
 */
@Composable
fun ButtonsSection(
    joinLiveText: String,
    onJoinLiveClick: () -> Unit,
    watchFromStartText: String,
    onWatchFromStartClick: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        JoinLiveButton(
            modifier = Modifier.weight(1f),
            joinLiveText = joinLiveText,
            onJoinLiveClick = onJoinLiveClick
        )

        Spacer(modifier = Modifier.width(28.dp.withScreenDensity()))

        WatchFromStartButton(
            modifier = Modifier.weight(1f),
            watchFromStartText = watchFromStartText,
            onWatchFromStartClick = onWatchFromStartClick
        )
    }
}

/**
 * Shows the start time and the description on one line, split by a "|" with horizontal padding on
 * both sides. All three texts use the same style, so their baselines match.
 */
@Composable
fun MetadataSection(
    startTimeText: String,
    description: String,
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = startTimeText,
            style = metadataTextStyle
        )

        Text(
            modifier = Modifier.padding(horizontal = 16.dp.withScreenDensity()),
            text = "|",
            style = metadataTextStyle
        )

        Text(
            text = description,
            style = metadataTextStyle
        )
    }
}

/**
 * The FocusRequester is remembered, so the same instance stays attached across recompositions and
 * the focus request below targets this button.
 */
@Composable
fun JoinLiveButton(
    modifier: Modifier = Modifier,
    joinLiveText: String,
    onJoinLiveClick: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }

    Button(
        modifier = modifier
            .focusRequester(focusRequester)
            .testTag("JoinLiveButton"),
        colors = DaznButtonDefaults.buttonColors(
            unfocusedBackgroundColor = Brick,
            focusedBackgroundColor = Brick
        ),
        onClick = onJoinLiveClick
    ) {
        // The icon is tinted Chalk to match the label text, and it has a "Play" content
        // description for accessibility services.
        Icon(
            modifier = Modifier.size(20.dp.withScreenDensity()),
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_play_join_live),
            contentDescription = "Play",
            tint = Chalk
        )

        Spacer(modifier = Modifier.width(10.dp.withScreenDensity()))

        Text(
            text = joinLiveText,
            style = joinLiveButtonTextStyle
        )
    }

    // The join live button takes the initial focus
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once when the button enters composition and does not run again
        // on recomposition. It runs after the modifier holding focusRequester has been applied;
        // calling requestFocus directly in the composable body would run before that.
        focusRequester.requestFocus()
    }
}

/**
 * This button has no FocusRequester, so it only gets focus when the user moves to it from the join
 * live button.
 */
@Composable
fun WatchFromStartButton(
    modifier: Modifier = Modifier,
    watchFromStartText: String,
    onWatchFromStartClick: () -> Unit,
) {
    Button(
        modifier = modifier.testTag("WatchFromStartButton"),
        colors = DaznButtonDefaults.buttonColors(
            unfocusedBackgroundColor = Tarmac10,
            focusedBackgroundColor = Tarmac10
        ),
        onClick = onWatchFromStartClick,
        content = {
            Text(
                text = watchFromStartText,
                style = watchFromStartButtonTextStyle
            )
        }
    )
}

/**
 * Both callers pass the same colour for the focused and unfocused states, so the border added here
 * is the only visual sign of focus.
 */
@Composable
fun Button(
    modifier: Modifier = Modifier,
    colors: DaznButtonColors,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // Each button remembers its own flag. onFocusChanged below updates it, and that change
    // recomposes the modifier chain to add or remove the border.
    var isFocused by remember { mutableStateOf(false) }

    // The modifier order sets the height first, then clips to an 8 dp rounded shape, then adds the
    // border with the same shape, so the border corners follow the clipped outline.
    DaznNewTextButton(
        onClick = onClick,
        modifier = modifier
            .height(
                64.dp.withScreenDensity()
            )
            .clip(
                RoundedCornerShape(
                    8.dp.withScreenDensity()
                )
            )
            .then(
                if (isFocused) {
                    Modifier
                        .border(
                            width = 6.dp.withScreenDensity(),
                            color = NeonYellow100,
                            shape = RoundedCornerShape(8.dp.withScreenDensity())
                        )
                } else {
                    Modifier
                }
            )
            .onFocusChanged {
                // isFocused is true only while this node itself holds focus, which is not the same
                // as hasFocus on a focused child.
                isFocused = it.isFocused
            },
        colors = colors,
        contentPadding = PaddingValues(0.dp),
        content = content
    )
}

val metadataTextStyle
    @Composable
    get() = TextStyle(
        color = Chalk,
        fontSize = 28.sp.withScreenDensity(),
        fontWeight = FontWeight.SemiBold,
        fontFamily = DaznFonts.trim,
        lineHeight = 34.sp.withScreenDensity()
    )

/**
 * The title is the largest text in the overlay. It is drawn in White rather than Chalk, which sets
 * it apart from the metadata line above it.
 */
val titleTextStyle
    @Composable
    get() = TextStyle(
        color = White,
        fontSize = 52.sp.withScreenDensity(),
        fontWeight = FontWeight.Bold,
        fontFamily = DaznFonts.trim,
        lineHeight = 60.sp.withScreenDensity()
    )

val joinLiveButtonTextStyle
    @Composable
    get() = TextStyle(
        color = Chalk,
        fontSize = 25.sp.withScreenDensity(),
        fontWeight = FontWeight.SemiBold,
        fontFamily = DaznFonts.trim,
    )

/**
 * Smoky text sits on the Tarmac10 button background. It is centred because the button content has
 * no padding of its own.
 */
val watchFromStartButtonTextStyle
    @Composable
    get() = TextStyle(
        color = Smoky,
        fontSize = 25.sp.withScreenDensity(),
        fontWeight = FontWeight.Bold,
        fontFamily = DaznFonts.trim,
        textAlign = TextAlign.Center,
    )
