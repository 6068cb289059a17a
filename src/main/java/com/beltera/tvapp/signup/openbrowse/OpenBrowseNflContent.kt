/*
 * Builds a two-panel open-browse screen for an NFL offer. The image panel shows a background, a
 * logo and an optional sponsor ad. The content panel gets the shared focus requester, the
 * learn-more flag and the callbacks through an OpenBrowseNflContentOpenBrowseNflContentClosure1x1
 * object. A LaunchedEffect keyed on that flag moves focus: at once when the flag is true, and
 * through requestFocusAfterDelay when it is false, which includes the first composition.
 * PaywallContent stacks a title, a price, a description, continue and learn-more buttons, and a
 * sign-in or refresh area, and attaches the requester to the continue button.
 */
package com.beltera.tvapp.signup.openbrowse

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.signup.openbrowse.OpenBrowseContentComponents.Content
import com.beltera.tvapp.signup.openbrowse.OpenBrowseContentComponents.Description
import com.beltera.tvapp.signup.openbrowse.OpenBrowseContentComponents.ImagePanel
import com.beltera.tvapp.signup.openbrowse.OpenBrowseContentComponents.PrimaryButton
import com.beltera.tvapp.signup.openbrowse.OpenBrowseContentComponents.Screen
import com.beltera.tvapp.signup.openbrowse.OpenBrowseContentComponents.SignInButton
import com.beltera.tvapp.signup.openbrowse.OpenBrowseContentComponents.SignInLabel
import com.beltera.tvapp.signup.openbrowse.OpenBrowseContentComponents.Title
import com.beltera.tvapp.signup.openbrowse.OpenBrowseContentComponents.ctaButtonTopSpacing
import com.beltera.tvapp.signup.openbrowse.OpenBrowseContentComponents.descriptionTopSpacing
import com.beltera.tvapp.signup.openbrowse.OpenBrowseContentComponents.requestFocusAfterDelay
import com.beltera.tvapp.signup.openbrowse.OpenBrowseContentComponents.signInTopSpacing
import com.beltera.tvapp.truedomain.openbrowse.model.OpenBrowseContentUiData

@Composable
fun OpenBrowseNflContent(
    uiData: OpenBrowseContentUiData,
    onSeeAllPlans: () -> Unit,
    onSignIn: (showLoadingIndicat: Boolean) -> Unit,
    refreshTokenWithEntitlementId: () -> Unit,
    sponsorLabel: String = "",
    sponsorAdUnitPath: String? = null,
    sponsorAdFormatId: String? = null,
    deviceType: String
) {
    // Remembered so the same requester survives recomposition; the focus effect below calls it and
    // PaywallContent attaches it to a button.
    val requester = remember { FocusRequester() }
    // Writes to this state recompose the screen and restart the focus effect, because the effect
    // is keyed on its value.
    val showLearnMoreContent = remember { mutableStateOf(false) }

    Screen {
        // Both panels use weight(1f), so they split the Screen's space equally.
        ImagePanel(
            Modifier.weight(1f),
            backgroundImgUrl = uiData.backgroundImgUrl,
            logoImgUrl = uiData.logoImgUrl,
            sponsorAdFormatId = sponsorAdFormatId,
            sponsorAdUnitPath = sponsorAdUnitPath,
            sponsorLabel = sponsorLabel,
            deviceType = deviceType
        )
        Content(
            Modifier.weight(1f),
            OpenBrowseNflContentOpenBrowseNflContentClosure1x1(
                uiData,
                requester,
                showLearnMoreContent,
                onSeeAllPlans,
                onSignIn,
                refreshTokenWithEntitlementId
            )
        )
    }
    // A change of the flag cancels the running effect, so a delayed focus request still pending
    // from the false branch is dropped when the flag turns true.
    LaunchedEffect(showLearnMoreContent.value) {
        if (showLearnMoreContent.value) {
            requester.requestFocus()
        } else {
            requestFocusAfterDelay(requester)
        }
    }
}

@Composable
fun PaywallContent(
    uiData: OpenBrowseContentUiData,
    buttonFocusRequester: FocusRequester,
    onContinueButtonClick: () -> Unit,
    onLearnMoreButtonClick: () -> Unit,
    onSignInButtonClick: (showLoadingIndicat: Boolean) -> Unit,
    refreshTokenWithEntitlementId: () -> Unit
) {
    Title(uiData.nflTitle)
    Spacer(Modifier.height(16.dp.withScreenDensity()))
    Text(
        uiData.nflPriceTag,
        textAlign = TextAlign.Center,
        style = daznTypography.header6
    )
    Spacer(Modifier.height(descriptionTopSpacing))
    Description(uiData.nflDescription)
    Spacer(Modifier.height(ctaButtonTopSpacing))
    // Only the continue button is bound to the focus requester, so it is the button that gets
    // focus whenever the effect fires.
    PrimaryButton(onContinueButtonClick, uiData.nflCtaButtonText, modifier = Modifier.focusRequester(buttonFocusRequester))
    Spacer(Modifier.height(16.dp.withScreenDensity()))
    PrimaryButton(onLearnMoreButtonClick, uiData.nflLearnMoreButtonText)
    Spacer(Modifier.height(signInTopSpacing))
    // With showSignIn false, the label, the button text and the click action below all switch to
    // their refresh versions.
    SignInLabel(if (uiData.showSignIn) uiData.signInLabel else uiData.refreshLabel)
    // While showLoading is true, a spinner takes the button's place, so no sign-in or refresh
    // click can start.
    if (!uiData.showLoading) {
        // Within this branch onSignInButtonClick always receives true, because it is only called
        // when showSignIn is true.
        SignInButton(
            onClick = {
                if (uiData.showSignIn) onSignInButtonClick(uiData.showSignIn) else refreshTokenWithEntitlementId()
            },
            text = if (uiData.showSignIn) uiData.signInButtonText else uiData.refreshButtonText
        )
    } else {
        CircularLoadingIndicator()
    }
}
