/*
 * Composable rectangular Material button that shows an optional icon followed by a text label,
 * styled from the app theme. One remembered interaction source is handed to the Button and also
 * observed for focus and press state, so the colors swap to a highlighted pair while the button is
 * focused or pressed. The caller's modifier is applied first, then a default minimum size from
 * theme dimens. Clicks go straight to onClick.
 */
package com.beltera.tvapp.presentation.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.beltera.tvapp.presentation.common.theme.black
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.mako
import com.beltera.tvapp.presentation.common.theme.neonYellow100
import com.beltera.tvapp.presentation.common.theme.spacing

@Composable
fun DaznIconTextButton(
    modifier: Modifier = Modifier,
    text: String,
    iconVisible: Boolean = true,
    @DrawableRes iconId: Int = R.drawable.ic_play,
    onClick: () -> Unit
) {
    // Remembering keeps the same source across recompositions; a new instance each time would lose
    // the collected focus and press state.
    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    // These state delegates recompose the button when it gains or loses focus or is pressed, which
    // recomputes the colors below.
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isPressed by interactionSource.collectIsPressedAsState()
    // Highlighted while focused or pressed
    val isUnfocused = !isFocused && !isPressed
    // Example: a focused button gets a neonYellow100 background with black content; when neither
    // focused nor pressed it gets mako with chalk.
    val backgroundColor = if (isUnfocused) mako else neonYellow100
    val textAndIconColor = if (isUnfocused) chalk else black

    // The Button's content color is transparent, so the icon and text set their colors explicitly
    // to stay visible.
    Button(
        onClick = onClick,
        modifier = modifier
            .defaultMinSize(
                minWidth = dimens.minDaznButtonWidth,
                minHeight = dimens.minDaznButtonHeight
            ),
        interactionSource = interactionSource,
        shape = RectangleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = Color.Transparent
        )
    ) {
        // When iconVisible is false only the text is drawn, but it keeps its start padding.
        if (iconVisible) {
            // The description always uses the play-icon string, even when a different iconId is
            // passed.
            Icon(
                painter = painterResource(id = iconId),
                contentDescription = stringResource(id = R.string.coming_up_play_icon),
                modifier = Modifier
                    .width(dimens.playIconWidth)
                    .height(dimens.playIconHeight),
                tint = textAndIconColor
            )
        }
        Text(
            text = text,
            style = daznTypography.comingUpButton,
            color = textAndIconColor,
            modifier = Modifier
                .padding(
                    start = spacing.comingUpButtonTextPadding
                )
        )
    }
}
