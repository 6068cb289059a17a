/*
 * Renders a hero carousel as one lazy-list item: a horizontal pager of full-size cards, each with
 * a gradient-darkened background image, labels, title, subtitle, optional discount pricing and
 * buttons, with a page indicator on top. Paging is driven from outside. startTimer gives the
 * data's onTimerStart a callback that animates the shared PagerState. It is called once when the
 * section first appears and again on every key event, with the D-pad direction. The settled page
 * is reported back through onPageChange. Focus and paging are linked both ways: a card that gains
 * focus scrolls the pager to itself, and the current card requests focus once scrolling stops
 * while the section holds focus.
 */
package com.beltera.tvapp.presentation.herosection

import android.view.KeyEvent as NativeKeyEvent
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.background
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.beltera.tvapp.presentation.common.lazylist.slowScroll
import com.beltera.tvapp.presentation.common.screens.Image
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.brick
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.concrete
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.tarmac100
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.tiles.ui.foundation.TileUiComponents

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The constant key gives this item one fixed identity in the lazy list, so its remembered state,
 * such as the pager position, stays tied to it when other items change.
 */
fun LazyListScope.heroSectionItem(uiData: HeroSectionUiData, itemModifier: Modifier) {
    item(key = "hero section") {
        HeroSectionContent(uiData, itemModifier)
    }
}

@Composable
private fun HeroSectionContent(data: HeroSectionUiData, modifier: Modifier = Modifier) {
    val pageIndicatorData = data.pageIndicator
    // The page count comes from the indicator data, while pages read data.cards[pageIndex], so
    // totalPages must not exceed the number of cards.
    val pagerState = rememberPagerState(pageCount = { pageIndicatorData.totalPages })
    val coroutineScope = rememberCoroutineScope()
    // True while focus is on or anywhere inside the section. Every card receives it, so a card
    // only pulls focus onto itself while the section is focused.
    val parentFocused = remember { mutableStateOf(false) }
    // Recomputed only when data changes. If any card shows a discount, the whole section is 900dp
    // rather than 700dp, so every page keeps the same height and the discount block fits.
    val doAnyHaveDiscount = remember(data) { data.cards.any { card -> card.discount.showDiscount } }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height((if (doAnyHaveDiscount) 900.dp else 700.dp).withScreenDensity())
            .onFocusChanged { fs ->
                parentFocused.value = fs.hasFocus || fs.isFocused
            }
            .focusGroup()
            .onKeyEvent { keyEvent ->
                val direction = getPageScrollDirection(keyEvent.nativeKeyEvent.keyCode)
                // Runs for every key event, including non-D-pad keys (direction NONE) and both the
                // down and up events of one press. Returning false leaves the event unconsumed, so
                // normal focus navigation still handles it.
                startTimer(data, coroutineScope, pagerState, direction)
                false
            }
    ) {
        // One page on each side of the visible one is composed ahead of time, so neighbouring
        // cards already exist when the pager moves.
        HorizontalPager(state = pagerState, beyondViewportPageCount = 1) { pageIndex ->
            Card(
                card = data.cards[pageIndex],
                state = pagerState,
                pageIndex = pageIndex,
                doesParentHaveFocus = parentFocused.value,
                scrollToThisPage = { scrollToPage(pagerState, pageIndex) }
            )
        }
        PageIndicator(
            pageIndicatorData,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(
                    start = 20.dp.withScreenDensity(),
                    end = 64.dp.withScreenDensity(),
                    bottom = 53.dp.withScreenDensity()
                )
        )

        // settledPage changes only when a scroll comes to rest, so onPageChange gets the starting
        // page and each page landed on, not the pages passed during an animation.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.settledPage }.collect(data.onPageChange)
        }

        // The Unit key runs this once on entering composition. NONE starts the timer without
        // asking for a move.
        LaunchedEffect(Unit) {
            startTimer(data, coroutineScope, pagerState, PageScrollDirection.NONE)
        }
    }
}

@Composable
private fun Card(
    card: HeroSectionUiData.Card,
    state: PagerState,
    pageIndex: Int,
    doesParentHaveFocus: Boolean,
    scrollToThisPage: suspend () -> Unit,
    modifier: Modifier = Modifier
) {
    // Lets this card be given focus programmatically when it becomes the current page.
    val focusedElementFocusRequester = remember { FocusRequester() }
    // True while focus is on the card or on any of its children.
    val scrollToThis = remember { mutableStateOf(false) }
    Box(
        modifier = modifier
            .slowScroll(state)
            .onFocusChanged { fs ->
                scrollToThis.value = fs.hasFocus || fs.isFocused
            }
            .focusRequester(focusedElementFocusRequester)
            .then(if (card.shouldBeFocusable) Modifier.focusable() else Modifier)
            .focusGroup()
    ) {
        ImageWithGradient(card.backgroundImageUrl)

        Column(
            Modifier
                .fillMaxWidth()
                .padding(start = 20.dp.withScreenDensity(), end = 64.dp.withScreenDensity(), top = 132.dp.withScreenDensity(), bottom = 64.dp.withScreenDensity()),
            Arrangement.Top,
            Alignment.Start
        ) {
            LabelList(card.labels)
            Spacer(Modifier.height(21.dp.withScreenDensity()))
            Title(card.title)
            Spacer(Modifier.height(21.dp.withScreenDensity()))
            Subtitle(card.subtitle)
            Discount(card.discount)
            // The 1f and 2f weights split the leftover height 1:2. The buttons sit one third of
            // the way down the free space below the text.
            Spacer(Modifier.weight(1f))
            ButtonList(card)
            Spacer(Modifier.weight(2f))
        }
    }

    // Keyed on the flag, so it fires once each time focus enters the card. This lets D-pad focus
    // movement onto a neighbouring card also move the pager to that page.
    LaunchedEffect(scrollToThis.value) {
        if (scrollToThis.value) {
            scrollToThisPage()
        }
    }

    // Re-checked whenever the page, the scroll state or the section's focus changes. Focus follows
    // the current page only after the scroll stops, and only while the section is focused, so an
    // automatic page change does not pull focus in from elsewhere on screen.
    LaunchedEffect(state.currentPage, state.isScrollInProgress, doesParentHaveFocus) {
        if (state.currentPage == pageIndex && !state.isScrollInProgress && doesParentHaveFocus) {
            focusedElementFocusRequester.requestFocus()
        }
    }
}

internal suspend fun scrollToPage(state: PagerState, page: Int) {
    // Both focus-driven and timer-driven page changes use this 500 ms animation.
    state.animateScrollToPage(page, animationSpec = tween(durationMillis = 500))
}

@Composable
private fun ImageWithGradient(imageUrl: String?, modifier: Modifier = Modifier) {
    Box(modifier.fillMaxSize()) {
        Image(imageUrl, Modifier.fillMaxSize())
        val layoutDirection = LocalLayoutDirection.current
        Canvas(
            modifier = Modifier
                .fillMaxSize(),
            onDraw = {
                val adjustedColors = when (layoutDirection) {
                    LayoutDirection.Ltr -> listOf(Color.Transparent, Color.Transparent, tarmac100) // for languages that are read from the left, e.g. most in the western world
                    LayoutDirection.Rtl -> listOf(tarmac100, Color.Transparent, Color.Transparent) // for languages that are read from the right, e.g. Arabic
                }
                val stops = listOf(0.0f, 0.45f, 1f).zip(adjustedColors).toTypedArray()
                drawRect(
                    brush = Brush.Companion.horizontalGradient(colorStops = *stops)
                )
            }
        )
        // Covers the bottom 30% of the height. The gradient runs from clear at the top to
        // tarmac100 at 195 px. With the default clamp mode, anything below 195 px in this box is
        // solid tarmac100.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.3f)
                .align(Alignment.BottomCenter)
                .background(
                    brush = Brush.Companion.verticalGradient(
                        colors = listOf(Color.Transparent, tarmac100),
                        startY = 0f,
                        endY = 195f
                    )
                )
        )
    }
}

@Composable
fun Discount(discount: HeroSectionUiData.Card.Discount) {
    // When showDiscount is false nothing is emitted, not even the leading spacer, so the subtitle
    // is followed directly by the weighted spacer.
    if (discount.showDiscount) {
        Spacer(Modifier.height(21.dp.withScreenDensity()))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            DiscountLabel(discount.discountLabel)
            Spacer(Modifier.height(21.dp.withScreenDensity()))
            PriceWithDiscountPrice(discount.priceText, discount.originalPrice, discount.discountedPrice)
        }
    }
}

@Composable
fun DiscountLabel(text: String, modifier: Modifier = Modifier) {
    // Draws the label on a brick-coloured background.
    TileUiComponents.LabelLayout(modifier, brick) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 4.dp),
            color = Color.White,
            fontSize = 20.sp.withScreenDensity(),
            fontWeight = FontWeight.W800
        )
    }
}

@Composable
private fun Subtitle(subtitle: HeroSectionUiData.Subtitle) {
    val style = TextStyle(
        color = chalk,
        fontSize = 28.sp.withScreenDensity(),
        fontWeight = FontWeight.Normal,
        fontFamily = DaznFonts.trim,
        textAlign = TextAlign.Start,
        lineHeight = 1.29.em
    )
    // Height is capped at 165dp and width at 40% of the column; text that does not fit ends with
    // an ellipsis.
    Text(
        text = subtitle.text,
        Modifier
            .heightIn(max = 165.dp.withScreenDensity())
            .fillMaxWidth(0.4f),
        overflow = TextOverflow.Ellipsis,
        style = style
    )
}

@Composable
private fun Title(title: HeroSectionUiData.Title) {
    val style = TextStyle(
        color = chalk,
        fontSize = 74.sp.withScreenDensity(),
        fontWeight = FontWeight.SemiBold,
        fontFamily = DaznFonts.trim,
        textAlign = TextAlign.Start
    )
    Text(
        text = title.text,
        style = style
    )
}

@Composable
fun PriceWithDiscountPrice(priceText: String, original: String, discounted: String) {
    // Built once and kept across recompositions. Example: "Price", "9.99" and "4.99" give "Price
    // 4.99 9.99", with 9.99 in grey and struck through.
    val text = remember {
        buildAnnotatedString {
            append(priceText)
            append(" ")
            append(discounted)
            append(" ")
            withStyle(
                SpanStyle(
                    color = concrete,
                    textDecoration = TextDecoration.LineThrough
                )
            ) {
                append(original)
            }
        }
    }

    Text(
        text = text,
        color = chalk,
        style = daznTypography.inputTextLabel
    )
}

/**
 * Any other key, including up, down and select, maps to NONE.
 */
private fun getPageScrollDirection(keyCode: Int): PageScrollDirection =
    when (keyCode) {
        NativeKeyEvent.KEYCODE_DPAD_RIGHT -> PageScrollDirection.RIGHT
        NativeKeyEvent.KEYCODE_DPAD_LEFT -> PageScrollDirection.LEFT
        else -> PageScrollDirection.NONE
    }

private fun startTimer(
    data: HeroSectionUiData,
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    direction: PageScrollDirection
) {
    // The callback receives a target page. Each call launches its own scroll coroutine in the
    // composition scope, so pending scrolls are cancelled when the section leaves composition.
    data.onTimerStart(direction) { page ->
        coroutineScope.launch {
            scrollToPage(pagerState, page)
        }
    }
}
