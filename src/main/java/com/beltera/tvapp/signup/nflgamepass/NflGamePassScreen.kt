/*
 * Builds a pass-offer sign-up screen for TV. It collects the view model's UI state and focus
 * owner, then shows a loading indicator, shows the content, or hands an error to the caller. The
 * content is a full-screen background and logo plus a padded column: header, subheader, a paid
 * card, a free card, and a learn-more button pinned to the bottom. Each click first stores in the
 * view model which element was used, then calls the caller's callback. When the lifecycle reaches
 * ON_START again, the element matching the stored owner requests focus, so focus comes back to
 * where the user left. All sizes pass through withScreenDensity.
 */
package com.beltera.tvapp.signup.nflgamepass

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.em
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Dimension
import coil.size.Size
import com.beltera.common.compose.DisposableLifecycleEventObserver
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.domain.payment.model.NflGamePassContentUiData
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.button.DaznNewTextButton
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.ebony
import com.beltera.tvapp.presentation.common.theme.mako
import com.beltera.tvapp.presentation.common.theme.neonYellow100
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.signup.R
import com.beltera.tvapp.signup.nflgamepass.NflGamePassViewModel.FocusOwner
import com.beltera.tvapp.signup.nflplan.NflPlanContentComponents
import java.util.Locale

@Composable
fun NflGamePassScreen(
    viewModel: NflGamePassViewModel = hiltViewModel(),
    onPaidCardClicked: () -> Unit,
    onFreeCardClicked: () -> Unit,
    onLearnMoreClicked: () -> Unit,
    errorAction: (ErrorMessage) -> Unit,
) {
    // Delegated with by, so the screen recomposes whenever the view model emits a new UI state.
    val uiState by viewModel.uiState.collectAsState()
    // Kept as a State object rather than a delegated value, so the children read .value inside
    // their ON_START callbacks and get the owner current at that moment.
    val focusOwner = viewModel.focusOwner.collectAsState()

    // Binding to a local val lets the branches smart-cast the delegated state. The Error branch
    // uses LaunchedEffect(Unit), so errorAction runs once while this branch stays composed, not on
    // every recomposition. Any other state draws nothing.
    when (val state = uiState) {
        is NflGamePassViewModel.UiState.Loading -> CircularLoadingIndicator()
        is NflGamePassViewModel.UiState.Success -> {
            // Each callback records its focus owner before calling the caller's callback, so the
            // matching element can reclaim focus when the screen starts again.
            NflGamePassScreenContent(
                model = state.data,
                focusOwner = focusOwner,
                onPaidCardClicked = {
                    viewModel.setFocusOwner(FocusOwner.PaidPass)
                    onPaidCardClicked()
                },
                onFreeCardClicked = {
                    viewModel.setFocusOwner(FocusOwner.FreePass)
                    onFreeCardClicked()
                },
                onLearnMoreClicked = {
                    viewModel.setFocusOwner(FocusOwner.LearnMoreButton)
                    onLearnMoreClicked()
                },
            )
        }

        is NflGamePassViewModel.UiState.Error -> LaunchedEffect(Unit) { errorAction(state.errorMessage) }
        else -> {}
    }
}

/**
 * Lays out the loaded content top to bottom, with fixed scaled gaps between the pieces.
 */
@Composable
fun NflGamePassScreenContent(
    model: NflGamePassContentUiData,
    focusOwner: State<FocusOwner>,
    onPaidCardClicked: () -> Unit,
    onFreeCardClicked: () -> Unit,
    onLearnMoreClicked: () -> Unit,
) {
    // Emitted ahead of Screen rather than inside its column, so the background and logo sit
    // outside the padded column layout.
    NflBrandImages(model)

    Screen {
        HeaderText(model.header)

        Spacer(modifier = Modifier.height(withScreenDensity(37.dp)))

        SubHeader(model.subHeader)

        Spacer(modifier = Modifier.height(withScreenDensity(98.dp)))

        PaidPass(focusOwner, model.paidPass, onPaidCardClicked)

        Spacer(modifier = Modifier.height(withScreenDensity(48.dp)))

        FreePass(focusOwner, model.freePass, onFreeCardClicked)

        // Weight is available because Screen gives its content a ColumnScope. The spacer takes
        // whatever height is left in the column, which pushes the learn-more button to the bottom
        // edge.
        Spacer(modifier = Modifier.weight(1f))

        LearnMoreButton(focusOwner, model.learnMoreCta, onLearnMoreClicked)
    }
}

/**
 * Wraps content in a full-size box with scaled padding of 108dp on the sides and 67dp top and
 * bottom. Children sit in a top-aligned, horizontally centred column.
 */
@Composable
fun Screen(
    content: @Composable ColumnScope.() -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = withScreenDensity(108.dp),
                vertical = withScreenDensity(67.dp),
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = content,
        )
    }
}

@Composable
private fun NflBrandImages(data: NflGamePassContentUiData) {
    // A null URL becomes a string through orEmpty because BackgroundImage needs a non-null value.
    // If the load errors, the fallback drawable is shown instead.
    BackgroundImage(data.backgroundImgUrl.orEmpty(), fallbackDrawableId = R.drawable.tv_background)
    NflPlanContentComponents.NFLGamePassLogo(data.logoImgUrl)
}

@Composable
private fun PaidPass(
    focusOwner: State<FocusOwner>,
    paidModel: NflGamePassContentUiData.NflPaidPassUiData,
    onPaidCardClicked: () -> Unit,
) {
    // Remembered so that the requester attached to the card and the one used by the lifecycle
    // observer stay the same object across recompositions.
    val focusRequester = remember { FocusRequester() }
    FocusCard(
        focusRequester = focusRequester,
        contentPaddingValues = PaddingValues(
            horizontal = withScreenDensity(32.dp),
            vertical = withScreenDensity(40.dp),
        ),
        onCardClicked = onPaidCardClicked,
    ) {
        PaidPassHeaderText(paidModel.passHeader)
        Spacer(modifier = Modifier.height(withScreenDensity(16.dp)))
        PriceInfo(paidModel.price)
        Spacer(modifier = Modifier.height(withScreenDensity(32.dp)))
        PaidPassDetailText(paidModel.paymentDetailText)
    }
    // Give the focus back to this card when the screen starts again and it was the last focus owner
    DisposableLifecycleEventObserver(event = Lifecycle.Event.ON_START) {
        // Reads the owner when ON_START fires, so only the element clicked last asks for focus.
        if (focusOwner.value == FocusOwner.PaidPass) {
            focusRequester.requestFocus()
        }
    }
}

@Composable
private fun FreePass(
    focusOwner: State<FocusOwner>,
    freeModel: NflGamePassContentUiData.NflFreePassUiData,
    onFreeCardClicked: () -> Unit,
) {
    // Same pattern as the paid card: one stable requester per card, used by both the modifier and
    // the ON_START observer.
    val focusRequester = remember { FocusRequester() }
    FocusCard(
        focusRequester = focusRequester,
        contentPaddingValues = PaddingValues(
            horizontal = withScreenDensity(32.dp),
            vertical = withScreenDensity(16.dp),
        ),
        onCardClicked = onFreeCardClicked,
    ) {
        FreePassHeaderText(freeModel.passHeader)
        Spacer(modifier = Modifier.height(withScreenDensity(16.dp)))
        FreePassSubHeaderText(freeModel.subHeader)
        Spacer(modifier = Modifier.height(withScreenDensity(12.dp)))
        FreePassDetailText(freeModel.paymentDetail)
    }
    // Give the focus back to this card when the screen starts again and it was the last focus owner
    DisposableLifecycleEventObserver(event = Lifecycle.Event.ON_START) {
        if (focusOwner.value == FocusOwner.FreePass) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * Draws a fixed-width, focusable, clickable card. One interaction source is shared by focusable
 * and collectIsFocusedAsState. While the card has focus, the border grows from 2dp to 4dp and
 * changes from mako to neonYellow100.
 */
@Composable
fun FocusCard(
    focusRequester: FocusRequester,
    contentPaddingValues: PaddingValues,
    onCardClicked: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // This value is true while the focusable modifier reports a focus interaction, and flipping it
    // recomposes the border.
    val isFocusedState = interactionSource.collectIsFocusedAsState()
    // focusRequester sits before focusable in the chain, so requestFocus reaches this card's focus
    // target.
    Box(
        modifier = Modifier
            .width(width = withScreenDensity(solidDimensDp = 1263.dp))
            .background(color = ebony)
            .border(
                width = withScreenDensity(solidDimensDp = if (isFocusedState.value) 4.dp else 2.dp),
                color = if (isFocusedState.value) neonYellow100 else mako,
                shape = RoundedCornerShape(size = withScreenDensity(solidDimensDp = 12.dp)),
            )
            .focusRequester(focusRequester = focusRequester)
            .focusable(
                interactionSource = interactionSource,
            )
            .clickable(onClick = onCardClicked),
        contentAlignment = Alignment.TopStart,
    ) {
        // The column fills the card's width and applies the caller's padding. The content is
        // centred horizontally.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(contentPaddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = content,
        )
    }
}

@Composable
private fun LearnMoreButton(
    focusOwner: State<FocusOwner>,
    learnMoreCta: String,
    onLearnMoreClicked: () -> Unit,
) {
    // Remembered for the same reason as the card requesters: the ON_START observer must call the
    // instance attached to the button.
    val requester = remember { FocusRequester() }
    DaznNewTextButton(
        onClick = onLearnMoreClicked,
        modifier = Modifier
            .focusRequester(requester)
            .wrapContentHeight()
            .defaultMinSize(minWidth = withScreenDensity(solidDimensDp = 350.dp)),
        content = {
            Text(
                text = learnMoreCta,
                color = LocalContentColor.current,
                style = daznTypography.daznButtonLabelSmall,
            )
        },
    )
    // Give the focus back to the button when the screen starts again and it was the last focus owner
    DisposableLifecycleEventObserver(event = Lifecycle.Event.ON_START) {
        if (focusOwner.value == FocusOwner.LearnMoreButton) {
            requester.requestFocus()
        }
    }
}

@Composable
private fun BackgroundImage(imageUrl: String, @DrawableRes fallbackDrawableId: Int = R.drawable.tv_background) {
    // Converts the screen width from dp to pixels with the current density. For example, 960dp at
    // density 2 gives 1920px.
    val screenWidthPx = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.roundToPx() }
    // The request sets the width to the screen width and leaves the height undefined, so Coil
    // decodes at that width and the height follows the image's aspect ratio. contentDescription is
    // null because the image is decorative.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .error(fallbackDrawableId)
            .size(Size(screenWidthPx, Dimension.Undefined))
            .build(),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
    )
}

/**
 * Header of the free card. A line height in em scales with the font size, so 31sp at 1.29em gives
 * lines of about 40sp.
 */
@Composable
private fun FreePassHeaderText(text: String) {
    Text(
        text = text,
        style = TextStyle(
            color = chalk,
            fontSize = withScreenDensity(31.sp),
            fontWeight = FontWeight.Bold,
            fontFamily = DaznFonts.trim,
            lineHeight = 1.29.em,
        ),
    )
}

@Composable
private fun FreePassSubHeaderText(text: String) {
    Text(
        text = text,
        style = TextStyle(
            color = chalk,
            fontSize = withScreenDensity(28.sp),
            fontWeight = FontWeight.Bold,
            fontFamily = DaznFonts.trim,
            lineHeight = 1.28.em,
        ),
    )
}

/**
 * Uses the same size and line height as the free subheader but with normal weight.
 */
@Composable
fun FreePassDetailText(text: String) {
    Text(
        text = text,
        style = TextStyle(
            color = chalk,
            fontSize = withScreenDensity(28.sp),
            fontWeight = FontWeight.Normal,
            fontFamily = DaznFonts.trim,
            lineHeight = 1.28.em,
        ),
    )
}

/**
 * The main headline, always shown in capitals with a condensed font and slight letter spacing.
 */
@Composable
private fun HeaderText(text: String) {
    // Locale.ROOT makes the uppercasing independent of the device language, so letters such as i
    // map the same way everywhere.
    val upperCaseText = text.uppercase(Locale.ROOT)

    Text(
        text = upperCaseText,
        style = TextStyle(
            color = chalk,
            fontSize = withScreenDensity(78.sp),
            fontWeight = FontWeight.Bold,
            fontFamily = DaznFonts.trimCondensed,
            letterSpacing = withScreenDensity(1.56.sp),
            lineHeight = 1.02.em,
        ),
    )
}

@Composable
private fun SubHeader(text: String) {
    // Unlike the other texts in this file, the subheader is coloured Color.White rather than
    // chalk.
    Text(
        text = text,
        style = TextStyle(
            color = Color.White,
            fontSize = withScreenDensity(28.sp),
            fontWeight = FontWeight.Normal,
            fontFamily = DaznFonts.oscine,
            lineHeight = 1.42.em,
        ),
    )
}

@Composable
private fun PaidPassHeaderText(text: String) {
    Text(
        text = text,
        style = TextStyle(
            color = chalk,
            fontSize = withScreenDensity(52.sp),
            fontWeight = FontWeight.Bold,
            fontFamily = DaznFonts.trim,
            lineHeight = 1.15.em,
        ),
    )
}

@Composable
private fun PriceInfo(
    priceInfo: NflGamePassContentUiData.NflPaidPassUiData.PriceInfo?,
) {
    // Destructures the price info into the full price text and the part to emphasise. A null
    // priceInfo renders nothing, and the Spacers around it in PaidPass still take their space.
    priceInfo?.let { (price, thisWeek) ->
        val annotatedString = buildAnnotatedString {
            append(price)
            // Only the first match is styled. For example, price "Only 4.99 per week" with
            // thisWeek "4.99" gives start 5 and end 9. Those four characters use 40sp, and the
            // rest keeps the base 28sp. If there is no match, the whole string stays at 28sp.
            val startIndex = price.indexOf(thisWeek)
            if (startIndex != -1) {
                val endIndex = startIndex + thisWeek.length
                // The span style overrides the Text's base style only inside the start to end
                // range.
                addStyle(
                    style = TextStyle(
                        color = chalk,
                        fontSize = withScreenDensity(40.sp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = DaznFonts.trim,
                    ).toSpanStyle(),
                    start = startIndex,
                    end = endIndex,
                )
            }
        }
        // Centred alignment keeps wrapped price lines aligned with the centred card content.
        Text(
            text = annotatedString,
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = chalk,
                fontSize = withScreenDensity(28.sp),
                fontWeight = FontWeight.Bold,
                fontFamily = DaznFonts.trim,
            ),
        )
    }
}

/**
 * Uses the same font and line height as the page subheader but with the chalk colour.
 */
@Composable
private fun PaidPassDetailText(text: String) {
    Text(
        text = text,
        style = TextStyle(
            color = chalk,
            fontSize = withScreenDensity(28.sp),
            fontWeight = FontWeight.Normal,
            fontFamily = DaznFonts.oscine,
            lineHeight = 1.42.em,
        ),
    )
}
