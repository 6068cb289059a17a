/*
 * Draws the player's seek overlay: a fixed-size, rounded chalk-coloured box that holds direction
 * arrows and the elapsed playback time. SeekingIndicator takes the direction and speed from the
 * Seeking state and picks a forward or backward drawable. SeekingIcon repeats that drawable
 * according to the speed, and SeekingTimestamp formats the passed milliseconds beside it. All
 * sizes, gaps and text styles come from the theme's dimens, spacing and typography values.
 */
package com.beltera.tvapp.presentation.player.view.controls

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.beltera.tvapp.domain.player.model.Direction
import com.beltera.tvapp.domain.player.model.SeekSpeed
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.player.PlaybackState
import com.beltera.tvapp.presentation.player.R
import org.apache.commons.lang3.time.DurationFormatUtils
import java.util.concurrent.TimeUnit

@Composable
fun SeekingIndicator(
    seekingState: PlaybackState.Seeking,
    passedMillis: Long,
    modifier: Modifier = Modifier,
) {
    // The box keeps the same width and height whatever it holds, so an HH:mm:ss time with several
    // arrows shares the space that mm:ss with one arrow gets.
    Row(
        modifier = modifier
            .width(dimens.seekingIndicatorWidth)
            .height(dimens.seekingIndicatorHeight)
            .background(
                color = chalk,
                shape = RoundedCornerShape(dimens.seekingIndicatorCornerRadius)
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Any other direction draws no arrows, so only the timestamp is shown, centred in the box.
        when (seekingState.direction) {
            Direction.FORWARD -> ForwardIcon(seekingState.speed)
            Direction.BACKWARD -> BackwardIcon(seekingState.speed)
            else -> Unit
        }
        SeekingTimestamp(passedMillis)
    }
}

@Composable
fun SeekingTimestamp(passedMillis: Long, modifier: Modifier = Modifier) {
    // Hours appear only once a full hour has passed: 3,725,000 ms gives "01:02:05", while 125,000
    // ms gives "02:05".
    val format =
        if (TimeUnit.MILLISECONDS.toHours(passedMillis) > 0) "HH:mm:ss"
        else "mm:ss"

    val passedTimeText = DurationFormatUtils.formatDuration(
        passedMillis,
        format
    )
    Text(
        text = passedTimeText,
        modifier = modifier.padding(start = spacing.seekingTimeStampStartPadding),
        style = daznTypography.seekingTimeStamp
    )
}

@Composable
fun SeekingIcon(seekSpeed: SeekSpeed, @DrawableRes icon: Int) {
    Row(
        modifier = Modifier.width(dimens.seekingIconContainerWidth),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // One arrow, plus one more for each step of seek speed
        ArrowImage(icon)
        // The third SeekSpeed constant (ordinal 2) adds two more arrows, each after a small gap,
        // for three in all. The fixed-width container aligns the arrows to its end.
        repeat(seekSpeed.ordinal) {
            Spacer(Modifier.width(spacing.superTiny))
            ArrowImage(
                icon = icon,
            )
        }
    }
}

@Composable
fun ForwardIcon(seekSpeed: SeekSpeed) {
    SeekingIcon(seekSpeed, R.drawable.ic_forward)
}

@Composable
fun BackwardIcon(seekSpeed: SeekSpeed) {
    SeekingIcon(seekSpeed, R.drawable.ic_backward)
}

@Composable
fun ArrowImage(@DrawableRes icon: Int) {
    Image(
        painter = painterResource(icon),
        contentDescription = stringResource(id = R.string.seek_arrow),
        modifier = Modifier
            .width(dimens.seekingIconWidth)
            .height(dimens.seekingIconHeight)
    )
}
