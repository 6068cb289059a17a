/*
 * Draws one schedule tile as a focusable TV card holding a date column, a text and action area,
 * and a preview image loaded with Coil. The public ScheduleCard keeps a focus flag and turns the
 * TileData into a ComposeScheduleCard through toComposeScheduleCard(isFocused), so the card model
 * is rebuilt whenever focus changes. The private overload draws the card frame and hands each part
 * of that model to Date, MainContent and PreviewImage. MainContent in turn draws the Buttons and
 * Extras. Focus is tracked in two places: on the whole card for the border and model, and on each
 * primary button for its own gradient.
 */
package com.beltera.tvapp.presentation.homeofsport.pages.schedule

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.beltera.extensions.doNothing
import com.beltera.tvapp.presentation.common.R
import com.beltera.tvapp.presentation.common.button.DaznButtonDefaults
import com.beltera.tvapp.presentation.common.button.DaznNewButton
import com.beltera.tvapp.presentation.common.focus.focusBorder
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.marigoldDarkYellow1
import com.beltera.tvapp.presentation.common.theme.marigoldDarkYellow2
import com.beltera.tvapp.presentation.common.theme.marigoldYellow
import com.beltera.tvapp.presentation.common.theme.tarmac90
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.tiles.mapper.TileData

/**
 * The border shape uses 12dp corners, the 10dp card radius plus the 2dp border width.
 */
private val CardFocusBorderWidth = 2.dp
private val CardRadius = 10.dp
private val CardFocusBorderRadius = CardRadius + CardFocusBorderWidth

@Composable
internal fun ScheduleCard(
    tileData: TileData,
    modifier: Modifier = Modifier,
) {
    // Set from hasFocus, so it stays true while focus is on the card or on any child inside it,
    // such as a button.
    var isFocused by remember { mutableStateOf(false) }
    // Keyed on both inputs, so a focus change rebuilds the card model even when tileData is the
    // same.
    val scheduleCard = remember(tileData, isFocused) {
        tileData.toComposeScheduleCard(isFocused)
    }

    // The 16dp end padding sits outside the caller's modifier, so it is not covered by the focus
    // border or the card background.
    EndMargin {
        ScheduleCard(
            modifier = modifier.onFocusChanged { isFocused = it.hasFocus },
            card = scheduleCard,
        )
    }
}

@Composable
private fun EndMargin(content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = Modifier.padding(end = 16.dp),
        contentAlignment = Alignment.TopStart,
        content = content,
    )
}

@Composable
private fun ScheduleCard(
    card: ComposeScheduleCard,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here. focusBorder comes before clip, so the border is not cut by the
    // 10dp clip. background comes after clip, so it gets rounded corners. padding comes after
    // background, so the grey fill covers the 16dp inset. IntrinsicSize.Min sets the row height to
    // its children's minimum intrinsic height, which lets MainContent's fillMaxHeight work.
    // focusGroup keeps the children together for directional focus moves.
    Row(
        modifier = modifier
            .focusBorder(
                show = card.showFocusBorder,
                width = 2.dp,
                shape = RoundedCornerShape(CardFocusBorderRadius),
            )
            .clip(RoundedCornerShape(CardRadius))
            .background(tarmac90)
            .height(IntrinsicSize.Min)
            .padding(all = 16.dp)
            .let { if (card.isFocusable) it.focusable() else it }
            .focusGroup(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        Date(card.date)
        Spacer(Modifier.width(18.dp))
        MainContent(card.mainContent)
        PreviewImage(card.imageUrl)
    }
}

@Composable
private fun PreviewImage(imageUrl: String) {
    // Size.ORIGINAL asks Coil for the image at its own resolution instead of scaling it to the
    // target size.
    val context = LocalContext.current
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .data(imageUrl)
            .size(Size.ORIGINAL)
            .build()
    )
    val imageShape = RoundedCornerShape(PreviewImageRoundness)

    // The Crossfade fades between painter states. The size modifiers sit on the Crossfade itself,
    // so the 150dp-tall area stays in place even when the Error branch draws nothing. Its width
    // comes from the aspect ratio: 150 × 2.083 ≈ 312dp.
    Crossfade(
        targetState = painter.state,
        label = "Schedule Card image preview cross-fade",
        modifier = Modifier
            .clip(imageShape)
            .let {
                // Translucent background so the image area is visible in the layout preview
                if (LocalView.current.isInEditMode) it.background(Color(0x41FFFFFF)) else it
            }
            .height(150.dp)
            .aspectRatio(2.083f, matchHeightConstraintsFirst = true)
    ) { painterState ->
        when (painterState) {
            is AsyncImagePainter.State.Success -> Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            is AsyncImagePainter.State.Error -> doNothing()
            is AsyncImagePainter.State.Empty,
            is AsyncImagePainter.State.Loading -> Image(
                painter = painterResource(R.drawable.dazn_tv_placeholder_logo),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

@Composable
private fun RowScope.MainContent(content: ComposeScheduleCard.MainContent) {
    // weight(1f) gives this column all the row width left after the date, the 18dp spacer and the
    // fixed-size image. fillMaxHeight relies on the row's intrinsic height.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .weight(1f)
            .padding(end = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The subtitle is limited to 1 line, the title to 2 and the caption to 3, each ending in
        // an ellipsis.
        Text(
            text = content.subtitle,
            color = chalk,
            fontWeight = FontWeight.W400,
            fontFamily = DaznFonts.trim,
            fontSize = 24.sp.withScreenDensity(),
            lineHeight = 2.em,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = content.title,
            color = chalk,
            fontWeight = FontWeight.W700,
            fontFamily = DaznFonts.trim,
            fontSize = 56.sp.withScreenDensity(),
            lineHeight = 1.14.em,
            softWrap = true,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = content.caption,
            color = chalk,
            fontWeight = FontWeight.W500,
            fontFamily = DaznFonts.trim,
            fontSize = 24.sp.withScreenDensity(),
            lineHeight = 2.em,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
        )
        // The fixed 16dp gap keeps space above the buttons when the text uses all the height. The
        // weighted spacer after it takes up any extra height, which pushes the button row to the
        // bottom of the card.
        Spacer(Modifier.height(16.dp))
        Spacer(Modifier.weight(1f))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Buttons(content.buttons)
            Extra(content.extras)
        }
    }
}

@Composable
private fun Buttons(buttons: ComposeScheduleCard.Buttons) {
    // Buttons are drawn in list order, and the branch is chosen by each button's subtype.
    buttons.list.forEach { button ->
        when (button) {
            is ComposeScheduleCard.Button.Primary -> PrimaryButton(button)
        }
    }
}

@Composable
private fun PrimaryButton(button: ComposeScheduleCard.Button.Primary) {
    val interactionSource = remember { MutableInteractionSource() }
    // Reads focus from the same interaction source given to the button, so this value follows the
    // button's own focus, not the card's.
    val isFocused = interactionSource.collectIsFocusedAsState().value
    val shape = RoundedCornerShape(3.dp)
    val gradient = Brush.horizontalGradient(
        listOf(
            marigoldDarkYellow1,
            marigoldYellow,
            marigoldDarkYellow2
        )
    )
    // When focused, the button's own background is transparent so the gradient drawn by the
    // modifier below shows through. When unfocused, it is filled with chalk.
    val unfocusedBackgroundColor = if (isFocused) {
        Color.Transparent
    } else {
        chalk
    }

    // Turning off minimum interactive size enforcement stops Material from padding the button out
    // to its touch-target size. The defaultMinSize of 1dp lowers the default minimum, so the 38dp
    // by 9dp padding sets the button size.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        DaznNewButton(
            onClick = button.onClick,
            modifier = Modifier
                .let {
                    if (isFocused) {
                        it.background(
                            brush = gradient,
                            shape = shape,
                        )
                    } else {
                        it
                    }
                }
                .defaultMinSize(1.dp, 1.dp),
            interactionSource = interactionSource,
            shape = shape,
            colors = DaznButtonDefaults.buttonColors(
                unfocusedBackgroundColor = unfocusedBackgroundColor,
            ),
            contentPadding = PaddingValues(
                horizontal = 38.dp,
                vertical = 9.dp,
            )
        ) {
            // Builds the content from the button and then calls it with the button's content
            // scope.
            ScheduleCardPrimaryButtonClosure1x2(button)(this)
        }
    }
}

@Composable
private fun Date(date: ComposeScheduleCard.Date) {
    // Stacks day of week, day of month and month, centred horizontally. Only the day of month uses
    // the large 56sp bold style.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = date.dayOfWeek,
            style = daznTypography.bodyRegular4
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = date.dayOfMonth,
            color = chalk,
            fontWeight = FontWeight.W700,
            fontFamily = DaznFonts.trim,
            fontSize = 56.sp.withScreenDensity(),
            lineHeight = 1.14.em,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = date.month,
            style = daznTypography.bodyRegular4
        )
    }
}

@Composable
private fun Extra(extras: ComposeScheduleCard.Extras) {
    // Each extra string gets its own row with a bookmark icon. The same string is also used as the
    // icon's content description.
    extras.list.forEach { extra ->
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = extra,
                style = daznTypography.bodyRegular1,
                color = chalk,
            )
            Spacer(Modifier.width(4.dp))
            Icon(
                painter = painterResource(R.drawable.ic_bookmark),
                contentDescription = extra,
                tint = chalk,
            )
        }
    }
}

/**
 * The preview image is clipped with 6dp corners, smaller than the card's 10dp.
 */
private val PreviewImageRoundness: Dp = 6.dp
