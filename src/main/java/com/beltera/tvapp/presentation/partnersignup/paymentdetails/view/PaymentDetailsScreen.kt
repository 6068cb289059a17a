/*
 * Shows the payment-details step of the partner flow, either for sign-up or for sign-in.
 * PaymentDetailsScreen collects the view model's uiState and shows one of four things: a loading
 * indicator, the details content, or scrollable terms or privacy text. It also asks the view model
 * to load the data once. PaymentDetailsContent lays two full-size columns over each other: one for
 * the logo and the info buttons, and one centred column for the step indicator and the body for
 * the current mode. One FocusRequester made there goes down to the confirm button and gets focus
 * after the first composition.
 */
package com.beltera.tvapp.presentation.partnersignup.paymentdetails.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.beltera.extensions.doNothing
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.DaznThinButton
import com.beltera.tvapp.presentation.common.ScrollableContent
import com.beltera.tvapp.presentation.common.button.DaznNewButton
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.ebony
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.partnersignup.DaznWithPartnerLogo
import com.beltera.tvapp.presentation.partnersignup.DisclaimerCard
import com.beltera.tvapp.presentation.partnersignup.SignUpSteps
import com.beltera.tvapp.presentation.partnersignup.StepsData
import com.beltera.tvapp.presentation.partnersignup.paymentdetails.viewmodel.PaymentDetailsViewModel

/**
 * The 47dp padding goes above and below the title, so the title is spaced off both the logo area
 * and the subtitle.
 */
@Composable
fun Title(text: String) {
    val style = TextStyle(
        fontFamily = DaznFonts.trimCondensed, color = chalk,
        fontSize = 72.sp.withScreenDensity(), fontWeight = FontWeight.Bold,
    )
    Text(text = text, modifier = Modifier.padding(vertical = 47.dp.withScreenDensity()), style = style)
}

@Composable
fun Subtitle(text: String) {
    val style = TextStyle(
        fontFamily = DaznFonts.trimCondensed, color = chalk,
        fontSize = 24.sp.withScreenDensity(), fontWeight = FontWeight.Normal,
        lineHeight = 33.sp.withScreenDensity()
    )
    Text(
        text = text,
        modifier = Modifier.padding(bottom = 47.dp.withScreenDensity()),
        style = style
    )
}

/**
 * Draws one fixed 855 by 63 row with the title pinned left and the subtitle pinned right by
 * SpaceBetween. Only the title sets ellipsis overflow; the subtitle is drawn in the bold style.
 */
@Composable
fun DetailsItem(data: PaymentInfoData, modifier: Modifier = Modifier) {
    val focus = remember { FocusRequester() }
    val regularStyle = TextStyle(
        fontFamily = DaznFonts.oscine, color = chalk, fontSize = 24.sp.withScreenDensity(),
        fontWeight = FontWeight.Normal, lineHeight = 31.sp.withScreenDensity()
    )
    val semiboldStyle = TextStyle(
        fontFamily = DaznFonts.oscine, color = chalk, fontSize = 24.sp.withScreenDensity(),
        fontWeight = FontWeight.Bold, lineHeight = 31.sp.withScreenDensity()
    )
    Box(
        modifier = modifier
            .focusRequester(focus)
            .width(855.dp.withScreenDensity())
            .height(63.dp.withScreenDensity())
            .background(ebony), contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp.withScreenDensity()),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = data.title,
                style = regularStyle,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                text = data.subtitle,
                style = semiboldStyle
            )
        }
    }

}

/**
 * The text is centred with 250dp of padding on each side, so its width is the parent width minus
 * 500dp before density scaling.
 */
@Composable
fun Description(text: String) {
    val style = TextStyle(
        fontFamily = DaznFonts.oscine, color = chalk,
        fontSize = 28.sp.withScreenDensity(), fontWeight = FontWeight.Normal,
        lineHeight = 34.sp.withScreenDensity(), textAlign = TextAlign.Center
    )
    Text(
        text = text, modifier = Modifier.padding(
            horizontal = 250.dp.withScreenDensity(),
            vertical = 47.dp.withScreenDensity()
        ), style = style
    )
}

/**
 * defaultMinSize sets only a floor of 324 by 82, so a longer label can still make the button
 * wider. Reading LocalContentColor lets the label take whatever content colour the button
 * provides.
 */
@Composable
fun PaymentDetailsButton(onClick: () -> Unit, text: String, modifier: Modifier = Modifier) {
    DaznNewButton(
        onClick = onClick,
        modifier = modifier.defaultMinSize(
            minWidth = 324.dp.withScreenDensity(),
            minHeight = 82.dp.withScreenDensity()
        )
    ) {
        Text(
            text = text,
            color = LocalContentColor.current,
            style = daznTypography.daznButtonLabelSmall,
        )
    }
}

@Composable
fun InfoButtonsSection(
    data: PaymentDetailsData,
    onTermsButtonClick: () -> Unit = {},
    onPolicyButtonClick: () -> Unit = {}
) {
    // In a Row, a Spacer with only a height has zero width. spacedBy then puts 25dp on each side
    // of it, so the two buttons end up 50dp apart, before scaling, not 25dp.
    Row(
        horizontalArrangement = Arrangement.spacedBy(25.dp.withScreenDensity()),
        verticalAlignment = Alignment.Bottom,
    ) {
        DaznThinButton(
            text = data.termsConditionsButtonText,
            modifier = Modifier.height(dimens.signInButtonHeight),
            onClick = { onTermsButtonClick() }
        )
        Spacer(
            modifier = Modifier
                .height(spacing.signInVerticalButtonsSpacing)
        )
        DaznThinButton(
            text = data.privacyButtonText,
            modifier = Modifier.height(dimens.signInButtonHeight),
            onClick = { onPolicyButtonClick() }
        )
    }
}


@Composable
fun PaymentDetailsContent(
    isSignUp: Boolean,
    data: PaymentDetailsData,
    controller: NavController?,
    onConfirmButtonClick: () -> Unit = {},
    onTermsButtonClick: () -> Unit = {},
    onPolicyButtonClick: () -> Unit = {}
) {
    val focus = remember { FocusRequester() }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = 64.dp.withScreenDensity(),
                vertical = 48.dp.withScreenDensity()
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // SpaceBetween keeps the logo at the top. In sign-up mode it pushes the info buttons to
        // the bottom; in sign-in mode only the logo and spacer are placed.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            DaznWithPartnerLogo(partnerLogo = data.partnerLogo)
            Spacer(modifier = Modifier.height(58.dp.withScreenDensity()))
            if (isSignUp) {
                InfoButtonsSection(
                    data,
                    onTermsButtonClick,
                    onPolicyButtonClick
                )
            }
        }
        // This column also fills the Box, so it draws over the first column. It adds its own 48dp
        // of vertical padding on top of the Box's 48dp.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = 48.dp.withScreenDensity()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SignUpSteps(StepsData(3, 3))
            if (isSignUp) {
                SignUpPaymentDetails(data, focus, controller, onConfirmButtonClick)
            } else {
                SignInPaymentDetails(data, focus, controller, onConfirmButtonClick)
            }
        }
    }

    // The Unit key makes this run once when the content enters composition. By then the confirm
    // button in PaymentDetailsButtonsSection has attached the requester, and both mode bodies
    // include that section.
    LaunchedEffect(Unit) {
        focus.requestFocus()
    }
}

@Composable
fun PaymentDetailsScreen(
    isSignUp: Boolean,
    model: PaymentDetailsViewModel = hiltViewModel(),
    controller: NavController?,
    navigateToPartnerWelcomeScreen: () -> Unit
) {

    val state by model.uiState.collectAsState()
    // state is a delegated property, so Kotlin cannot smart-cast it. That is why each branch below
    // casts it again before reading its fields.
    when (state) {
        PaymentDetailsViewModel.UiState.Loading -> {
            CircularLoadingIndicator()
        }

        is PaymentDetailsViewModel.UiState.Success -> (state as PaymentDetailsViewModel.UiState.Success).let {
            // Confirm goes straight to the navigation callback without going through the model.
            // The terms and policy clicks go to the view model, and the screen then shows whatever
            // state the model emits.
            PaymentDetailsContent(
                isSignUp,
                it.data,
                controller,
                onConfirmButtonClick = { navigateToPartnerWelcomeScreen() },
                onTermsButtonClick = model::onOpenTermsButtonClicked,
                onPolicyButtonClick = model::onOpenPrivacyPolicyButtonClicked
            )
        }

        is PaymentDetailsViewModel.UiState.TermsAndConditions -> (state as PaymentDetailsViewModel.UiState.TermsAndConditions).let {
            // The terms and privacy states replace the whole screen with scrollable text, so the
            // details layout is not composed while either one is showing.
            ScrollableContent(it.termsModel.termsTitle, it.termsModel.termsBody)
        }

        is PaymentDetailsViewModel.UiState.PrivacyPolicy -> {
            (state as PaymentDetailsViewModel.UiState.PrivacyPolicy).let {
                ScrollableContent(it.policyModel.policyTitle, it.policyModel.policyBody)
            }
        }

        else -> {
            // Any other state draws nothing, so the screen is empty until a handled state arrives.
            doNothing()
        }
    }

    // Because the key is Unit, the load runs once while the screen stays composed. A later change
    // to isSignUp does not start a new load.
    LaunchedEffect(Unit) {
        model.loadDetailsData(isSignUp)
    }
}

@Composable
fun PaymentDetailsButtonsSection(
    data: PaymentDetailsData,
    focus: FocusRequester,
    onConfirmButtonClick: () -> Unit = {},
    controller: NavController?,
) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp.withScreenDensity()),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Only the confirm button carries the shared focus requester, so it is the button that
        // gets initial focus.
        PaymentDetailsButton(
            onClick = { onConfirmButtonClick() },
            text = data.confirmButtonText,
            modifier = Modifier
                .focusRequester(focus)
                .semantics {}
        )
        Spacer(modifier = Modifier.width(25.dp.withScreenDensity()))
        // Back pops the navigation stack. If controller is null, the button does nothing.
        PaymentDetailsButton(
            onClick = {
                controller?.popBackStack()
            },
            text = data.backButtonText,
            modifier = Modifier.semantics {}
        )
    }
}

/**
 * Adds its children straight into the caller's centred Column without a layout of its own. The
 * order is title, subtitle, item list, optional disclaimer, then buttons. Unlike sign-up, it shows
 * a subtitle and disclaimer and has no description.
 */
@Composable
fun SignInPaymentDetails(
    data: PaymentDetailsData,
    focus: FocusRequester,
    controller: NavController?,
    onConfirmButtonClick: () -> Unit = {}
) {
    Title(data.title)
    Subtitle(data.subtitle)
    // The list sits inside the caller's Column and spaces its rows 2dp apart, so the ebony row
    // backgrounds appear as separate bands.
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(2.dp.withScreenDensity()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The index is ignored, so each entry is drawn only from its own data.
        itemsIndexed(data.paymentDetailStringsData) { _, item->
            DetailsItem(item)
        }
    }
    // The disclaimer card appears only when banner3ppCustomers is non-null. That same property and
    // its text are then passed to the card.
    data.banner3ppCustomers?.let { _ -> DisclaimerCard(data.banner3ppCustomers, data.banner3ppCustomersText) }
    PaymentDetailsButtonsSection(data, focus, onConfirmButtonClick, controller)
}

/**
 * Uses the same title, list and buttons as sign-in. In place of the subtitle and disclaimer it
 * shows a centred description below the list.
 */
@Composable
fun SignUpPaymentDetails(
    data: PaymentDetailsData,
    focus: FocusRequester,
    controller: NavController?,
    onConfirmButtonClick: () -> Unit = {}
) {
    Title(data.title)
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(2.dp.withScreenDensity()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        itemsIndexed(data.paymentDetailStringsData) { _, item ->
            DetailsItem(item)
        }
    }
    Description(data.description)
    PaymentDetailsButtonsSection(data, focus, onConfirmButtonClick, controller)
}
