/*
 * Renders the action buttons of a hero-section card as one horizontal row. ButtonList walks the
 * card's button list in order and hands each entry to the composable for its ButtonUiData subtype.
 * Every one of those composables goes through Button, so corner radius and padding are set in one
 * place. Each variant differs only in its colours, text and optional icon. All sizes are passed
 * through withScreenDensity before use.
 */
package com.beltera.tvapp.presentation.herosection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltera.tvapp.presentation.common.button.DaznButtonColors
import com.beltera.tvapp.presentation.common.button.DaznButtonDefaults
import com.beltera.tvapp.presentation.common.button.DaznNewButton
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.brick
import com.beltera.tvapp.presentation.common.theme.marigoldDarkYellow1
import com.beltera.tvapp.presentation.common.theme.marigoldDarkYellow2
import com.beltera.tvapp.presentation.common.theme.marigoldYellow
import com.beltera.tvapp.presentation.common.theme.tarmac100
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.herosection.HeroSectionUiData.ButtonUiData.BuyPpv
import com.beltera.tvapp.presentation.herosection.HeroSectionUiData.ButtonUiData.GoToSchedule
import com.beltera.tvapp.presentation.herosection.HeroSectionUiData.ButtonUiData.MoreInfo
import com.beltera.tvapp.presentation.herosection.HeroSectionUiData.ButtonUiData.UpgradeNow
import com.beltera.tvapp.presentation.herosection.HeroSectionUiData.ButtonUiData.WatchLive
import com.beltera.tvapp.presentation.herosection.HeroSectionUiData.ButtonUiData.WatchNow
import com.beltera.tvapp.presentation.herosection.HeroSectionUiData.ButtonUiData.WatchPromo
import com.beltera.tvapp.presentation.homeofsport.R

/**
 * The row's order is the order of cardUiData.buttons. Neighbouring buttons are 24 dp apart
 * (scaled), and items are centred on the row's vertical axis.
 */
@Composable
internal fun ButtonList(
    cardUiData: HeroSectionUiData.Card
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(withScreenDensity(24.dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The checks below are independent `if`s rather than a `when`. An entry that matches none
        // of the listed subtypes therefore adds nothing to the row.
        cardUiData.buttons.forEach { button ->
            val modifier = Modifier.defaultMinSize(1.dp, 1.dp)
            if (button is BuyPpv) BuyButton(button, modifier)
            if (button is MoreInfo) MoreInfoButton(button, modifier)
            if (button is UpgradeNow) UpgradeNowButton(button, modifier)
            if (button is WatchLive) WatchLiveButton(button, modifier)
            if (button is WatchNow) WatchNowButton(button, modifier)
            if (button is WatchPromo) {
                // When the flag is set, this weighted Spacer takes all leftover row width. That
                // pushes the promo button, and any button after it in the list, to the row's end
                // edge. The 24 dp spacing still applies on both sides of the Spacer.
                if (cardUiData.shouldAddSpaceBeforeWatchPromoButton) {
                    Spacer(Modifier.weight(weight = 1f))
                }
                WatchPromoButton(button, modifier)
            }
            if (button is GoToSchedule) GoToScheduleButton(button, modifier)
        }
    }
}

/**
 * Common wrapper that gives every hero button a 4 dp corner radius and 24 dp horizontal by 12 dp
 * vertical content padding (all scaled). Callers supply only colours, click handler and row
 * content. Colours fall back to the shared defaults when not given.
 */
@Composable
internal fun Button(
    modifier: Modifier = Modifier,
    colors: DaznButtonColors = DaznButtonDefaults.buttonColors(),
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    DaznNewButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(withScreenDensity(4.dp)),
        colors = colors,
        contentPadding = PaddingValues(
            horizontal = withScreenDensity(24.dp),
            vertical = withScreenDensity(12.dp),
        ),
        content = content,
    )
}

/**
 * Purchase button whose look comes from a gradient background, not from the button's colour set.
 */
@Composable
internal fun BuyButton(
    ppv: BuyPpv,
    modifier: Modifier = Modifier,
) {
    // Three stops spread evenly from left to right: dark yellow, yellow, then the second dark
    // yellow.
    val brush = Brush.horizontalGradient(
        colors = listOf(
            marigoldDarkYellow1,
            marigoldYellow,
            marigoldDarkYellow2
        )
    )

    // Allows the button to be smaller than the minimum interactive size
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {

        // The gradient is attached to the modifier given to the shared button, so it sits on the
        // button itself rather than on a wrapper. Content colour is transparent when unfocused and
        // tarmac100 when focused.
        Button(
            modifier = modifier.background(brush),
            colors = DaznButtonDefaults.buttonColors(
                unfocusedContentColor = Color.Transparent,
                focusedContentColor = tarmac100,
            ),
            onClick = ppv.onClick,
        ) {
            Text(
                text = ppv.text,
                style = TextStyle(
                    fontSize = withScreenDensity(25.sp),
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = DaznFonts.trim,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

/**
 * Info button with the icon leading the label. Its colours are the shared defaults.
 */
@Composable
internal fun MoreInfoButton(
    info: MoreInfo,
    modifier: Modifier = Modifier
) {
    Button(
        modifier = modifier, onClick = info.onClick
    ) {
        // contentDescription is null, so accessibility services get only the label text for this
        // button.
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier.size(withScreenDensity(32.dp))
        )
        Spacer(Modifier.width(withScreenDensity(10.dp)))
        Text(
            text = info.text,
            style = TextStyle(
                fontSize = withScreenDensity(25.sp),
                fontWeight = FontWeight.SemiBold,
                fontFamily = DaznFonts.trim,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Live button with the label first and a 24 dp play icon after it. Only the unfocused content
 * colour is changed, to brick; focused colours stay at the defaults.
 */
@Composable
internal fun WatchLiveButton(
    live: WatchLive,
    modifier: Modifier = Modifier
) {
    Button(
        modifier = modifier, colors = DaznButtonDefaults.buttonColors(
            unfocusedContentColor = brick,
        ), onClick = live.onClick
    ) {
        Text(
            text = live.text, style = TextStyle(
                fontSize = withScreenDensity(25.sp),
                fontWeight = FontWeight.SemiBold,
                fontFamily = DaznFonts.trim,
                textAlign = TextAlign.Center
            )
        )
        Spacer(Modifier.width(withScreenDensity(10.dp)))
        Icon(
            painter = painterResource(R.drawable.ic_play),
            contentDescription = null,
            modifier = Modifier.size(withScreenDensity(24.dp))
        )
    }
}

/**
 * Text-only button with default colours. Apart from its data type, it is identical to
 * UpgradeNowButton.
 */
@Composable
internal fun WatchNowButton(
    now: WatchNow,
    modifier: Modifier = Modifier
) {
    Button(
        onClick = now.onClick,
        modifier = modifier
    ) {
        Text(
            text = now.text, style = TextStyle(
                fontSize = withScreenDensity(25.sp),
                fontWeight = FontWeight.SemiBold,
                fontFamily = DaznFonts.trim,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Promo button with a transparent unfocused content colour. It ends in a 32 dp outlined play icon,
 * larger than the live button's 24 dp icon. ButtonList may place a weighted spacer before it.
 */
@Composable
internal fun WatchPromoButton(
    promo: WatchPromo,
    modifier: Modifier = Modifier
) {
    Button(
        modifier = modifier,
        colors = DaznButtonDefaults.buttonColors(
            unfocusedContentColor = Color.Transparent,
        ),
        onClick = promo.onClick,
    ) {
        Text(
            text = promo.text,
            style = TextStyle(
                fontSize = withScreenDensity(25.sp),
                fontWeight = FontWeight.SemiBold,
                fontFamily = DaznFonts.trim,
                textAlign = TextAlign.Center
            ),
        )
        Spacer(Modifier.width(withScreenDensity(10.dp)))
        Icon(
            painter = painterResource(R.drawable.ic_play_with_outline),
            contentDescription = null,
            modifier = Modifier.size(withScreenDensity(32.dp))
        )
    }
}

/**
 * Text-only button with default colours, built the same way as WatchNowButton.
 */
@Composable
internal fun UpgradeNowButton(
    now: UpgradeNow,
    modifier: Modifier = Modifier
) {
    Button(
        onClick = now.onClick,
        modifier = modifier
    ) {
        Text(
            text = now.text, style = TextStyle(
                fontSize = withScreenDensity(25.sp),
                fontWeight = FontWeight.SemiBold,
                fontFamily = DaznFonts.trim,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Text-only button with default colours, used for the schedule entry.
 */
@Composable
internal fun GoToScheduleButton(
    schedule: GoToSchedule,
    modifier: Modifier = Modifier
) {
    Button(
        onClick = schedule.onClick,
        modifier = modifier
    ) {
        // Font size, weight, family and alignment are passed as separate Text parameters rather
        // than in a TextStyle. Text merges them over its default style, so the values match those
        // the other buttons use.
        Text(
            text = schedule.text,
            fontSize = withScreenDensity(25.sp),
            fontWeight = FontWeight.SemiBold,
            fontFamily = DaznFonts.trim,
            textAlign = TextAlign.Center
        )
    }
}
