/*
 * Shows a full-screen TV welcome promotion driven by a view model's UI state.
 * WelcomePromotionV3TvScreen collects the state and passes it to WelcomePromotionV3TVContent,
 * which layers a background image under a left-hand column of logo, title, subtitle and
 * call-to-action button. Back presses go to the view model's dismiss handler and button clicks go
 * to its CTA handler. Every size passes through withScreenDensity so the layout scales with the
 * screen.
 */
package com.beltera.tvapp.presentation.usermessages.view

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.button.DaznNewButton
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.lightHouse
import com.beltera.tvapp.presentation.common.theme.tarmac100
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.welcomepromotion.model.WelcomePromotionUiState
import com.beltera.welcomepromotion.screen.BoxBackgroundImage
import com.beltera.welcomepromotion.viewmodel.WelcomePromotionViewModel

@Composable
fun CtaButton(onClick: () -> Unit, buttonText: String) {
    // remember keeps one FocusRequester across recompositions, so the requester attached to the
    // button is the same one that gets focus.
    val focusRequester = remember { FocusRequester() }
    val shape = RoundedCornerShape(withScreenDensity(6.dp))
    DaznNewButton(
        onClick = onClick, modifier = Modifier
            .wrapContentSize()
            .focusRequester(focusRequester), shape = shape
    ) {
        Text(
            text = buttonText, style = TextStyle(
                color = tarmac100,
                fontSize = withScreenDensity(28.sp),
                fontWeight = FontWeight.Bold,
                fontFamily = DaznFonts.oscine,
                textAlign = TextAlign.Center,
            )
        )
    }
    // Focus the CTA button once it is shown
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once when the button enters composition, not on every
        // recomposition. It runs after composition, so the requester is already attached through
        // the modifier above.
        focusRequester.requestFocus()
    }
}

@Composable
fun WelcomePromotionV3TVContent(
    model: WelcomePromotionUiState,
    onCtaButtonClick: () -> Unit,
    onDialogDismiss: () -> Unit
) {
    // While this content is composed, back presses call the dismiss callback instead of the
    // default back handling.
    BackHandler {
        onDialogDismiss()
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // Box draws its children in order, so the background goes first and the details column
        // sits on top of it.
        BoxBackgroundImage(backgroundUrl = model.backgroundImgUrl)
        WelcomePromotionV3TVContentDetails(model, onCtaButtonClick)
    }
}

@Composable
fun WelcomePromotionV3TvScreen(viewModel: WelcomePromotionViewModel) {
    // Reading the collected state here means each new uiState value recomposes the screen with the
    // new model.
    val model = viewModel.uiState.collectAsState().value
    WelcomePromotionV3TVContent(model, viewModel::onCtaClick, viewModel::onDismiss)
}

@Composable
fun WelcomePromotionV3TVContentDetails(model: WelcomePromotionUiState, onCtaButtonClick: () -> Unit) {
    // Padding is applied before the width fraction, so the 40% comes from the space left after
    // padding. For example, with a 960dp-wide screen and 64dp padding per side, the column gets
    // 0.4 × 832 = 332.8dp.
    Column(
        modifier = Modifier
            .padding(withScreenDensity(64.dp))
            .fillMaxHeight()
            .fillMaxWidth(.4f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        LogoImage(url = model.logoImageUrl)
        Spacer(modifier = Modifier.height(withScreenDensity(32.dp)))
        Title(model.title)
        Spacer(modifier = Modifier.height(withScreenDensity(32.dp)))
        Subtitle(model.subtitle)
        Spacer(modifier = Modifier.height(withScreenDensity(48.dp)))
        CtaButton(onCtaButtonClick, model.ctaButtonText)
    }
}

@Composable
fun LogoImage(url: String) {
    // Size.ORIGINAL loads the logo at its full source resolution. It is then stretched into the
    // fixed 200 by 100 box below.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(url)
            .size(Size.ORIGINAL)
            .build()
    )
    // The target is a Boolean, so the fade happens only when the load changes between success and
    // not-success. Any other painter state, including an error, shows the loading indicator.
    Crossfade(
        targetState = painter.state is AsyncImagePainter.State.Success,
        label = "Welcome label image cross-fade",
    ) {
        if (it) {
            Image(
                painter = painter,
                contentDescription = "label image",
                modifier = Modifier.size(
                    width = withScreenDensity(200.dp),
                    height = withScreenDensity(100.dp)
                ),
                contentScale = ContentScale.FillBounds
            )
        } else {
            CircularLoadingIndicator()
        }
    }
}

@Composable
fun Title(title: String) {
    // The line height equals the font size, which keeps a title that wraps onto several lines
    // tightly spaced.
    Text(
        text = title, style =
        TextStyle(
            color = chalk,
            fontSize = withScreenDensity(56.sp),
            fontWeight = FontWeight.Bold,
            fontFamily = DaznFonts.oscine,
            lineHeight = withScreenDensity(56.sp)
        )
    )
}

@Composable
fun Subtitle(subtitle: String) {
    Text(
        text = subtitle, style =
        TextStyle(
            color = lightHouse,
            fontSize = withScreenDensity(26.sp),
            fontWeight = FontWeight.Normal,
            fontFamily = DaznFonts.oscine
        )
    )
}
