/*
 * Shows a TV screen where the user picks a subscription type from a row of focusable cards. The
 * screen collects the view model's UI state: an error is passed once to onError, loading shows a
 * spinner, and success renders the content. The content keeps the focused card in local state. The
 * cards row reports focus by index, and the background image follows that card. Clicking a card
 * focuses it and then reports its type, which is routed to the NFL callback or to the DAZN
 * callback. Every size is scaled through withScreenDensity.
 */
package com.beltera.tvapp.presentation.subscriptiontypeselector.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Dimension
import coil.size.Size
import com.beltera.common.compose.mobile.image.NFLGamePassLogo
import com.beltera.error.api.model.ErrorMessage
import com.beltera.subscriptiontypeselector.api.model.SubscriptionType
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.theme.Chalk
import com.beltera.tvapp.presentation.common.theme.Ebony
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.Mako
import com.beltera.tvapp.presentation.common.theme.NeonYellow100
import com.beltera.tvapp.presentation.common.theme.White
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.subscriptiontypeselector.R
import com.beltera.tvapp.presentation.subscriptiontypeselector.model.SubscriptionTypeSelectorScreenUiData
import com.beltera.tvapp.presentation.subscriptiontypeselector.model.SubscriptionTypeSelectorScreenUiData.CardUiData
import com.beltera.tvapp.presentation.subscriptiontypeselector.viewmodel.SubscriptionTypeSelectorViewModel
import com.beltera.tvapp.presentation.subscriptiontypeselector.viewmodel.SubscriptionTypeSelectorViewModel.SubscriptionsTypeSelectorUiState.Error
import com.beltera.tvapp.presentation.subscriptiontypeselector.viewmodel.SubscriptionTypeSelectorViewModel.SubscriptionsTypeSelectorUiState.Loading
import com.beltera.tvapp.presentation.subscriptiontypeselector.viewmodel.SubscriptionTypeSelectorViewModel.SubscriptionsTypeSelectorUiState.Success

@Composable
fun SubscriptionTypeSelectorScreen(
    viewModel: SubscriptionTypeSelectorViewModel = hiltViewModel(),
    onDaznSubscriptionSelected: () -> Unit,
    onNflSubscriptionSelected: () -> Unit,
    onError: (ErrorMessage) -> Unit
) {
    // collectAsState recomposes this function whenever the view model emits a new state, so the
    // branch below is re-chosen on each emission.
    val uiState by viewModel.uiState.collectAsState()
    when (val data = uiState) {
        is Error -> {
            // The Unit key means onError runs once each time the Error branch enters composition,
            // not on every recomposition. Leaving Error cancels the effect, and coming back to
            // Error starts it again.
            LaunchedEffect(key1 = Unit) {
                onError(data.errorMessage)
            }
        }

        is Loading -> CircularLoadingIndicator()
        is Success -> SubscriptionTypeSelectorScreenContent(
            data.uiData,
            onCardClicked = { subscriptionType ->
                when (subscriptionType) {
                    // Only NFL goes to the NFL callback. DAZN and any other type fall through to
                    // the DAZN callback.
                    SubscriptionType.NFL -> onNflSubscriptionSelected()
                    else -> onDaznSubscriptionSelected()
                }
            }
        )

        else -> {}
    }
}

@Composable
fun SubscriptionTypeSelectorScreenContent(
    uiData: SubscriptionTypeSelectorScreenUiData,
    onCardClicked: (type: SubscriptionType) -> Unit,
) {
    // This stays null until a card first gains focus, so no background image is drawn before then.
    var focusedSubscription by remember {
        mutableStateOf<CardUiData?>(null)
    }

    // It is emitted before the column, so a parent that stacks its children draws the title and
    // cards over it.
    BackgroundImage(focusedSubscription)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(55.dp.withScreenDensity()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = uiData.title,
            style = TextStyle(
                color = White,
                fontSize = 78.sp.withScreenDensity(),
                fontWeight = FontWeight.Bold,
                fontFamily = DaznFonts.trimCondensed,
                lineHeight = 1.02.em
            ),
        )
        Spacer(modifier = Modifier.height(37.dp.withScreenDensity()))
        Text(
            text = uiData.description,
            style = TextStyle(
                color = Color.White,
                fontSize = 28.sp.withScreenDensity(),
                fontWeight = FontWeight.Normal,
                fontFamily = DaznFonts.oscine,
                lineHeight = 1.42.em
            ),
        )
        Spacer(modifier = Modifier.height(100.dp.withScreenDensity()))
        // getOrNull turns an index outside the current cards list into null, which clears the
        // background instead of failing the lookup.
        CardsRow(uiData.cards, onCardClicked) { index ->
            focusedSubscription = uiData.cards.getOrNull(index)
        }
    }
}

@Composable
private fun BackgroundImage(data: CardUiData?) {
    // When no card has been focused, nothing is drawn. Otherwise the card's background is loaded
    // with tv_background as the error image.
    data?.let { uiData -> AsyncImage(uiData.backgroundImageUrl, R.drawable.tv_background, Modifier.fillMaxSize()) }
}

@Composable
private fun CardsRow(
    cards: List<CardUiData>,
    onCardClicked: (type: SubscriptionType) -> Unit,
    onItemFocused: (position: Int) -> Unit
) {
    // The list is remembered without a key. It is built from the card count at first composition
    // and is not rebuilt when cards changes, so every index used below assumes that first count.
    val focusRequesters = remember {
        List(cards.size) { FocusRequester() }
    }
    LazyRow(horizontalArrangement = Arrangement.spacedBy(40.dp.withScreenDensity())) {
        itemsIndexed(cards) { index, it ->
            SubscriptionTypeSelectorPlanCard(
                index,
                it,
                focusRequesters[index],
                onCardClicked,
                onItemFocused
            )
        }
    }
    // Initially focus the first card
    LaunchedEffect(key1 = focusRequesters) {
        // With no cards, firstOrNull skips the request. The key is the remembered list, which
        // never changes, so this runs only once for the row.
        focusRequesters.firstOrNull()?.requestFocus()
    }
}

@Composable
fun SubscriptionTypeSelectorPlanCard(
    index: Int,
    uiData: CardUiData,
    focusRequester: FocusRequester,
    onCardClicked: (type: SubscriptionType) -> Unit,
    onItemFocused: (position: Int) -> Unit
) {
    // The same source is passed to focusable and read by collectIsFocusedAsState, and that link is
    // what lets the card observe its own focus.
    val source = remember {
        MutableInteractionSource()
    }
    // This single focus flag drives both the border style and the onItemFocused report below.
    val focused = source.collectIsFocusedAsState()
    // When focused, the border is 4dp in NeonYellow100, and when not focused it is 2dp in Mako.
    // The focusRequester modifier has to come before focusable so that the requests from CardsRow
    // and from clicks reach this node.
    Box(
        modifier = Modifier
            .width(600.dp.withScreenDensity())
            .height(560.dp.withScreenDensity())
            .background(Ebony)
            .border(
                (if (focused.value) 4 else 2).dp.withScreenDensity(),
                if (focused.value) NeonYellow100 else Mako,
                RoundedCornerShape(12.dp.withScreenDensity())
            )
            .focusRequester(focusRequester)
            .focusable(interactionSource = source)
            .clickable {
                // Focus is requested before the click is reported, so a pointer click also moves
                // focus here and updates the background, just as a remote key press would.
                focusRequester.requestFocus()
                onCardClicked(uiData.type)
            }
    ) {
        Column(
            modifier = Modifier
                .padding(32.dp.withScreenDensity()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SubscriptionTypeLogo(uiData)
            Spacer(modifier = Modifier.height(40.dp.withScreenDensity()))
            Text(
                text = uiData.title,
                style = TextStyle(
                    color = Chalk,
                    fontSize = 78.sp.withScreenDensity(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = DaznFonts.trimCondensed,
                    textAlign = TextAlign.Center,
                    lineHeight = 1.02.em
                )
            )
            Spacer(modifier = Modifier.height(8.dp.withScreenDensity()))
            PriceInfo(
                data = uiData.price,
                style = TextStyle(
                    color = Chalk,
                    fontSize = 28.sp.withScreenDensity(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = DaznFonts.trim,
                    lineHeight = 1.39.em
                )
            )
            // The weighted spacer takes up the free height of the fixed 560dp card, which pushes
            // the description to the bottom of the card.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = uiData.description,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Chalk,
                    fontSize = 31.sp.withScreenDensity(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = DaznFonts.oscine,
                    lineHeight = 1.42.em,
                ),
            )
        }
    }
    // Keyed on the focus flag, this restarts on each change but reports only gains of focus.
    // Losing focus never clears focusedSubscription, so the background keeps showing the last
    // focused card.
    LaunchedEffect(focused.value) {
        if (focused.value) {
            onItemFocused(index)
        }
    }
}

@Composable
private fun PriceInfo(
    data: CardUiData.PriceUiData?,
    style: TextStyle
) {
    // A null price renders nothing, and the spacers around it still keep their space.
    data?.let { priceInfo ->
        val (buttonText, boldText) = priceInfo
        val stringBuilder = AnnotatedString.Builder()
        // indexOf returns the first match, or -1 when boldText does not occur. For example, with
        // buttonText "From 9.99 a month" and boldText "9.99", the start is 5 and the end is 9.
        val boldTextIndex = buttonText.indexOf(boldText)
        // The end index is exclusive, as addStyle expects, so the styled range covers exactly
        // boldText.length characters.
        val boldTextEndIndex = boldTextIndex + boldText.length
        stringBuilder.append(buttonText)
        // Highlight the bold part only when it occurs in the full text
        if (boldTextIndex != -1) {
            // Inside the matched range, this span raises the size from the base 28sp to 40sp and
            // keeps it bold. Characters outside the range use the style passed in.
            stringBuilder.addStyle(
                TextStyle(
                    color = Chalk,
                    fontSize = 40.sp.withScreenDensity(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = DaznFonts.trim
                ).toSpanStyle(),
                boldTextIndex,
                boldTextEndIndex
            )
        }
        // textAlign is set here and not in the passed style, so price lines are centred no matter
        // what style the caller supplies.
        Text(
            text = stringBuilder.toAnnotatedString(),
            textAlign = TextAlign.Center,
            style = style,
        )
    }
}

@Composable
private fun SubscriptionTypeLogo(data: CardUiData) {
    // All three branches share one height, so the titles below line up across cards whatever logo
    // each card has.
    val logoHeight = 80.dp.withScreenDensity()
    when {
        // A logo URL takes priority over the type. If it fails to load, the DAZN icon is shown,
        // even on a card of another type.
        data.logoUrl != null -> AsyncImage(
            data.logoUrl,
            R.drawable.ic_dazn_icon,
            Modifier.height(logoHeight)
        )

        // A DAZN card without a URL uses the bundled icon, fitted inside the shared height with no
        // content description.
        data.type == SubscriptionType.DAZN -> {
            Image(
                painterResource(id =  R.drawable.ic_dazn_icon),
                null,
                Modifier.height(logoHeight),
                contentScale = ContentScale.Fit
            )
        }

        else -> Box(Modifier.height(logoHeight)) {
            // Any other type without a URL, which in practice is NFL, gets the NFLGamePassLogo
            // composable, boxed to the same height.
            NFLGamePassLogo()
        }
    }
}

@Composable
private fun AsyncImage(imageUrl: String?, @DrawableRes fallbackDrawableId: Int, modifier: Modifier) {
    // The screen width in dp is converted to pixels with the current density. For example, 960dp
    // at density 2.0 gives 1920px.
    val screenWidthPx = with(LocalDensity.current) {
        LocalConfiguration.current.screenWidthDp.dp.roundToPx()
    }
    // The request is sized to the screen width with an undefined height, so Coil decodes the image
    // at full screen width and its height follows from the aspect ratio. fallbackDrawableId is
    // used only as the error image.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .error(fallbackDrawableId)
            .size(Size(screenWidthPx, Dimension.Undefined))
            .build(),
        contentDescription = null,
        modifier = modifier
    )
}
