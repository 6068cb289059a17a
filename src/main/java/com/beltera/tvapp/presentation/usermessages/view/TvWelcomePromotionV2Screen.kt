/*
 * Shows a TV welcome-promotion screen driven by WelcomePromotionViewModel.
 * WelcomePromotionV2TvScreen collects the view model's UI state and passes it, with the CTA and
 * dismiss callbacks, to WelcomePromotionV2TVContent. That content draws a background image and,
 * over it, a header row holding the title, a watch-now button and a logo. The back key and the
 * button are the only user actions, and each forwards to a view model method.
 */
package com.beltera.tvapp.presentation.usermessages.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.beltera.tvapp.presentation.common.button.DaznNewButton
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.usermessages.R
import com.beltera.welcomepromotion.model.WelcomePromotionUiState
import com.beltera.welcomepromotion.screen.BoxBackgroundImage
import com.beltera.welcomepromotion.viewmodel.WelcomePromotionViewModel

@Composable
fun WatchNowV2Button(
    text: String,
    onClick: () -> Unit,
) {
    // remember keeps one FocusRequester across recompositions, so the effect below targets the
    // requester attached to the button.
    val focusRequester = remember { FocusRequester() }

    DaznNewButton(
        modifier = Modifier
            .defaultMinSize(minWidth = 350.dp.withScreenDensity())
            .focusRequester(focusRequester),
        onClick = onClick,
        contentPadding = PaddingValues(0.dp),
        shape = RoundedCornerShape(5.dp.withScreenDensity()),
    ) {
        Text(text)
    }

    // Give the button focus once it is first shown
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

@Composable
fun WelcomePromotionV2TVContent(
    model: WelcomePromotionUiState,
    onCtaButtonClick: () -> Unit,
    onDialogDismiss: () -> Unit,
    ) {
    // While this content is composed, the back key goes to onDialogDismiss instead of the default
    // back navigation.
    BackHandler {
        onDialogDismiss()
    }

    Box(
        modifier = Modifier.fillMaxSize().testTag("WelcomePromotionPageContainer"),
        contentAlignment = Alignment.TopStart
    ) {

        // Box draws later children on top, so the background must come before the header to stay
        // behind it.
        BoxBackgroundImage(model.backgroundImgUrl)
        WelcomePromotionV2Header(
            modifier = Modifier.align(Alignment.TopStart),
            model = model,
            onCtaButtonClick = onCtaButtonClick,
        )
    }
}

@Composable
fun WelcomePromotionV2TvScreen(viewModel: WelcomePromotionViewModel) {
    // collectAsState recomposes this screen each time uiState emits, so the content always gets
    // the latest model.
    val uiState by viewModel.uiState.collectAsState()
    WelcomePromotionV2TVContent(
       model = uiState,
        onCtaButtonClick = { viewModel.onCtaClick() },
        onDialogDismiss = { viewModel.onDismiss() },
    )
}

@Composable
fun WelcomePromotionV2Header(
    model: WelcomePromotionUiState,
    onCtaButtonClick: () -> Unit,
    modifier: Modifier
) {
    // The padding values are each passed through withScreenDensity, like every other size in this
    // file.
    Row(
        modifier = modifier.fillMaxWidth().padding(
            start = 87.dp.withScreenDensity(),
            top = 79.dp.withScreenDensity(),
            end = 58.dp.withScreenDensity()
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
       // weight(1f) gives the title all width left over after the button, spacer and logo, which
       // pushes those three to the row's end.
       HeaderV2Text(model.title, Modifier.weight(1f))
       WatchNowV2Button(model.ctaButtonText,onCtaButtonClick)

       // Puts a fixed 66 dp gap between the button and the logo.
       Spacer(modifier.width(66.dp.withScreenDensity()))
       Image(
           painter = painterResource(R.drawable.dazn_logo_transparent),
           modifier = modifier
               .height(120.dp.withScreenDensity()),
           contentDescription = null,
           contentScale = ContentScale.Fit)
    }
}

@Composable
fun HeaderV2Text(header: String, modifier: Modifier) {
    // The start alignment and the caller's weighted modifier let a long title wrap inside its
    // share of the row.
    Text(
        modifier = modifier.testTag("title"),
        text = header,
        style = TextStyle(
            color = chalk,
            fontSize = 44.sp.withScreenDensity(),
            fontWeight = FontWeight.W600,
            fontFamily = DaznFonts.trim
        ),
        textAlign = TextAlign.Start,
    )
}
