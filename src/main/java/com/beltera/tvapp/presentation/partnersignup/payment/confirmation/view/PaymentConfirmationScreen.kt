/*
 * Shows a payment confirmation screen: a partner logo, a title, a subtitle, an optional disclaimer
 * card and one button that calls back to navigate to the catalogue. PaymentConfirmationScreen
 * collects the view model's UiState and either shows a loading spinner or passes the Ready data
 * into PaymentConfirmationContent. PaymentConfirmationContent lays out Title, Subtitle, the
 * optional DisclaimerCard and Button over a full-screen background. A one-shot effect then moves
 * focus onto the button and sends any error to the view model's logExceptionSilently.
 */
package com.beltera.tvapp.presentation.partnersignup.payment.confirmation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.button.DaznNewButton
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.tarmac100
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.partnersignup.DaznWithPartnerLogo
import com.beltera.tvapp.presentation.partnersignup.DisclaimerCard
import com.beltera.tvapp.presentation.partnersignup.payment.confirmation.viewmodel.PaymentConfirmationViewModel
import com.beltera.tvapp.presentation.partnersignup.payment.confirmation.viewmodel.PaymentConfirmationViewModel.UiState
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

/**
 * By default the model comes from Hilt, and navigateToCatalogue is handed unchanged to the
 * button's onClick.
 */
@Composable
fun PaymentConfirmationScreen(
    model: PaymentConfirmationViewModel = hiltViewModel(),
    navigateToCatalogue: () -> Unit,
) {
    // collectAsState recomposes this when on every new uiState value. Any state other than Loading
    // or Ready renders nothing.
    when (val uiState = model.uiState.collectAsState().value) {
        UiState.Loading -> CircularLoadingIndicator()
        is UiState.Ready -> {
            PaymentConfirmationContent(
                data = uiState.data,
                navigateToCatalogue = navigateToCatalogue,
                onSilentLogError = model::logExceptionSilently
            )
        }
        else -> {}
    }
}

@Composable
fun PaymentConfirmationContent(
    data: PaymentConfirmationData,
    navigateToCatalogue: () -> Unit,
    onSilentLogError: (Throwable) -> Unit,
) {
    // remember keeps one FocusRequester across recompositions, so the focusRequester modifier and
    // the launched effect always refer to the same instance.
    val buttonFocusRequester = remember { FocusRequester() }

    // This one 48dp value sets the vertical screen padding and every gap between the column's
    // items.
    val basicPadding = 48.dp
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(tarmac100)
            .padding(horizontal = 64.dp.withScreenDensity(), vertical = basicPadding.withScreenDensity())
    ) {
        // The logo is aligned to the top-start corner inside the padding, independently of the
        // centred column.
        DaznWithPartnerLogo(modifier = Modifier.align(Alignment.TopStart), partnerLogo = data.partnerLogo)

        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Title(text = data.title)

            Spacer(modifier = Modifier.height(height = basicPadding.withScreenDensity()))

            Subtitle(text = data.subtitle)

            // When cancelBannerData is null, neither the card nor its leading spacer is emitted.
            // The column then goes straight from subtitle to spacer to button with a single gap.
            data.cancelBannerData?.let {
                Spacer(modifier = Modifier.height(height = basicPadding.withScreenDensity()))
                DisclaimerCard(
                    title = it.title,
                    subtitle = it.subtitle
                )
            }

            Spacer(modifier = Modifier.height(height = basicPadding.withScreenDensity()))

            Button(
                modifier = Modifier.focusRequester(buttonFocusRequester),
                label = data.buttonLabel,
                onClick = navigateToCatalogue
            )
        }
    }

    // Short delay so the button is attached before focus is requested; failures are only logged
    LaunchedEffect(Unit) {
        // The Unit key starts this effect once when the content enters composition. It does not
        // restart when recomposition brings new data.
        try {
            delay(300.milliseconds)
            buttonFocusRequester.requestFocus()
        } catch (t: Throwable) {
            onSilentLogError(t)
        }
    }
}

@Composable
fun Title(text: String) {
    // The title uses chalk colour, 96sp and weight W700 in the condensed font, with the size
    // passed through withScreenDensity like every other dimension here.
    Text(
        text = text,
        style = TextStyle(
            color = chalk,
            fontSize = 96.sp.withScreenDensity(),
            fontWeight = FontWeight.W700,
            fontFamily = DaznFonts.trimCondensed
        )
    )
}

@Composable
fun Subtitle(text: String) {
    // The subtitle uses the same colour at 28sp in a different font family, with no explicit
    // weight.
    Text(
        text = text,
        style = TextStyle(
            color = chalk,
            fontSize = 28.sp.withScreenDensity(),
            fontFamily = DaznFonts.oscine
        )
    )
}

@Composable
fun Button(modifier: Modifier = Modifier, label: String, onClick: () -> Unit) {
    // The button keeps a minimum width of 480dp, scaled, and can grow wider for long labels. Its
    // padding is 32dp horizontal and 20dp vertical.
    DaznNewButton(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minWidth = 480.dp.withScreenDensity()),
        contentPadding = PaddingValues(horizontal = 32.dp.withScreenDensity(), vertical = 20.dp.withScreenDensity())
    ) {
        // LocalContentColor.current reads the content colour in scope here, so the label follows
        // whatever colour DaznNewButton or an ancestor provides.
        Text(text = label, color = LocalContentColor.current, style = daznTypography.comingUpButton)
    }
}
