/*
 * Renders the TV welcome promotion from the view model's UI state. A full-size background image
 * sits beneath a foreground column anchored bottom-left. The column stacks a coming-up line, the
 * title, and a row that pairs the subtitle with a call-to-action button. Clicking the button is
 * forwarded to the view model's onCtaClick, and the button takes focus once, when it first enters
 * composition.
 */
package com.beltera.tvapp.presentation.usermessages.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltera.tvapp.presentation.common.button.DaznNewButton
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.iron
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.welcomepromotion.model.WelcomePromotionUiState
import com.beltera.welcomepromotion.screen.BoxBackgroundImage
import com.beltera.welcomepromotion.viewmodel.WelcomePromotionViewModel

@Composable
fun WelcomePromotionTvScreen(viewModel: WelcomePromotionViewModel) {
    // collectAsState subscribes to the view model's state, so each new emission recomposes the
    // content with the latest model.
    val uiState by viewModel.uiState.collectAsState()
    // Passing method references keeps the content composable free of any view model dependency, so
    // it can be driven directly with a fixed state.
    WelcomePromotionTVContent(
        model = uiState,
        onCtaButtonClick = viewModel::onCtaClick,
        onDialogDismiss = viewModel::onDismiss
    )
}

@Composable
fun WelcomePromotionTVContent(
    model: WelcomePromotionUiState,
    onCtaButtonClick: () -> Unit,
    onDialogDismiss: () -> Unit
) {
    BackHandler(enabled = false) {
        onDialogDismiss()
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("WelcomePromotionPageContainer")
    ) {
        // Box children are drawn in declaration order, so the background image goes first and the
        // foreground column paints over it.
        BoxBackgroundImage(model.backgroundImgUrl)
        // The caller supplies the alignment modifier because align is only available inside the
        // Box scope.
        ForegroundContent(Modifier.align(Alignment.BottomStart), model, onCtaButtonClick)
    }
}

@Composable
fun ForegroundContent(
    modifier: Modifier,
    model: WelcomePromotionUiState,
    onCtaButtonClick: () -> Unit
) {
    // Modifier order matters here. drawBehind comes before padding, so the closure paints across
    // the full padded area. fillMaxHeight is applied after padding, so the column's height is 0.44
    // of the height that remains once the top and bottom padding are removed. verticalScroll comes
    // last, so text that overflows that height scrolls instead of being clipped.
    Column(
        modifier = modifier
            .drawBehind(TvWelcomePromotionScreenForegroundContentClosure)
            .padding(80.dp.withScreenDensity())
            .fillMaxHeight(fraction = 0.44f)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ComingUpText(model.comingUpText)
        Spacer(modifier = Modifier.height(10.dp.withScreenDensity()))
        HeaderText(model.title)
        Spacer(modifier = Modifier.height(20.dp.withScreenDensity()))
        SubtitleAndWatchNowSection(model, onCtaButtonClick)
    }
}

@Composable
fun SubtitleAndWatchNowSection(
    model: WelcomePromotionUiState,
    onCtaButtonClick: () -> Unit
) {
    // Each child has weight 1f, so the row's width is split evenly. The description gets one half,
    // and the button box gets the other half minus its horizontal padding.
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        DescriptionText(
            modifier = Modifier.weight(1f),
            description = model.subtitle
        )
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 44.dp.withScreenDensity())
        ) {
            WatchNowButton(
                text = model.ctaButtonText,
                onClick = onCtaButtonClick
            )
        }
    }
}

@Composable
fun HeaderText(header: String) {
    // The title takes at most half the column's width, so longer titles wrap onto further lines.
    Text(
        text = header,
        modifier = Modifier
            .fillMaxWidth(fraction = .5f)
            .testTag("title"),
        style = TextStyle(
            color = chalk,
            fontSize = 72.sp.withScreenDensity(),
            fontWeight = FontWeight.W600,
            fontFamily = DaznFonts.trim
        ),
        textAlign = TextAlign.Start
    )
}

@Composable
fun ComingUpText(description: String) {
    // Like the title, this line is limited to half the width. Its bold, smaller face sets it apart
    // from the header.
    Text(
        text = description,
        modifier = Modifier
            .fillMaxWidth(fraction = .5f)
            .testTag("coming up on DAZN"),
        style = TextStyle(
            color = chalk,
            fontSize = 34.sp.withScreenDensity(),
            fontWeight = FontWeight.W700,
            fontFamily = DaznFonts.oscine
        ),
        textAlign = TextAlign.Start
    )
}

@Composable
fun DescriptionText(modifier: Modifier = Modifier, description: String) {
    Text(
        text = description,
        modifier = modifier
            .testTag("description"),
        style = TextStyle(
            color = iron,
            fontSize = 30.sp.withScreenDensity(),
            fontWeight = FontWeight.W500,
            fontFamily = DaznFonts.trim
        ),
        textAlign = TextAlign.Start
    )
}

@Composable
fun WatchNowButton(text: String, onClick: () -> Unit) {
    // The minimum width is scaled like the other sizes, so the button keeps its proportions across
    // screen densities. Longer labels can still make it grow wider.
    val minWidth = 350.dp.withScreenDensity()
    // remember keeps the same FocusRequester across recompositions, so the requester attached to
    // the button is the one that later asks for focus.
    val focusRequester = remember { FocusRequester() }
    DaznNewButton(
        onClick = onClick,
        modifier = Modifier
            .defaultMinSize(minWidth = minWidth)
            .focusRequester(focusRequester)
            .testTag("cta button"),
        contentPadding = PaddingValues(horizontal = 8.dp),
    ) {
        Text(text)
    }
    // Keying on Unit runs the effect once per entry into composition. It runs after the
    // focusRequester modifier is attached, which is why the request finds the button.
    LaunchedEffect(key1 = Unit) {
        focusRequester.requestFocus()
    }
}
