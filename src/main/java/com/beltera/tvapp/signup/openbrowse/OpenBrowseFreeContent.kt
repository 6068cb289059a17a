/*
 * Splits the screen into two equally weighted halves: a branding image, and a content area that
 * shows either a paywall or a learn-more view depending on one local boolean. The plans and
 * sign-in actions go straight to the caller's callbacks. The learn-more button and both learn-more
 * callbacks only flip that boolean. One FocusRequester is shared by whichever view is composed,
 * and a LaunchedEffect keyed on the boolean moves focus to that view's main button after every
 * switch.
 */
package com.beltera.tvapp.signup.openbrowse

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp

import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.signup.openbrowse.OpenBrowseContentComponents.BrandingImage
import com.beltera.tvapp.signup.openbrowse.OpenBrowseContentComponents.Content
import com.beltera.tvapp.signup.openbrowse.OpenBrowseContentComponents.Description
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

/**
 * Component displays:
 * - open-browse paywall
 * - learn more content
 */
@Composable
fun OpenBrowseFreeContent(
    uiData: OpenBrowseContentUiData,
    onSeeAllPlans: () -> Unit,
    onSignIn: () -> Unit
) {
    // Only one of the two views is composed at a time, so this single requester is attached to
    // exactly one button at any moment.
    val focusRequester = remember { FocusRequester() }
    // Held with remember, so the paywall is shown again whenever this composable leaves and
    // re-enters composition.
    var isLearnMoreContentShown by remember { mutableStateOf(value = false) }

    Screen {
        BrandingImage(
            url = uiData.backgroundImgUrl,
            modifier = Modifier.weight(weight = 1f) // half screen
        )
        Content(
            modifier = Modifier
                .weight(weight = 1f) // half screen
        ) {
            // Both back and the learn-more call to action return to the paywall, and neither one
            // calls onSeeAllPlans.
            if (isLearnMoreContentShown)
                LearnMoreContent(
                    list = uiData.nflLearnMoreItems,
                    buttonText = uiData.learnMoreCtaButtonText,
                    buttonFocusRequester = focusRequester,
                    onBackClick = { isLearnMoreContentShown = false },
                    onCtaButtonClick = { isLearnMoreContentShown = false }
                )
            else
                PaywallContent(
                    uiData = uiData,
                    focusRequester = focusRequester,
                    onContinueButtonClick = onSeeAllPlans,
                    onLearnMoreButtonClick = { isLearnMoreContentShown = true },
                    onSignInButtonClick = onSignIn
                )
        }
    }

    // Runs on first composition and again each time the boolean changes, cancelling the previous
    // run if it is still pending. The learn-more view gets focus at once. The paywall, including
    // when it first appears, goes through requestFocusAfterDelay.
    LaunchedEffect(isLearnMoreContentShown) {
        if (isLearnMoreContentShown)
            focusRequester.requestFocus()
        else
            requestFocusAfterDelay(focusRequester)
    }
}

/**
 * Emits its children directly into the scope of the caller's Content lambda, so that lambda
 * decides how they are stacked and aligned.
 */
@Composable
fun PaywallContent(
    uiData: OpenBrowseContentUiData,
    focusRequester: FocusRequester,
    onContinueButtonClick: () -> Unit,
    onLearnMoreButtonClick: () -> Unit,
    onSignInButtonClick: () -> Unit
) {
    Title(text = uiData.title)

    Spacer(modifier = Modifier.height(height = descriptionTopSpacing))

    Description(text = uiData.description)

    Spacer(modifier = Modifier.height(height = ctaButtonTopSpacing))

    // This continue button carries the shared requester, so it is the one focused whenever the
    // paywall is shown.
    PrimaryButton(
        onClick = onContinueButtonClick,
        text = uiData.nflCtaButtonText,
        modifier = Modifier.focusRequester(focusRequester)
    )

    // A fixed 16dp gap scaled with withScreenDensity, unlike the named spacing values used around
    // it.
    Spacer(modifier = Modifier.height(height = 16.dp.withScreenDensity()))

    // Has no focus requester attached, so the focus effect never targets it directly.
    PrimaryButton(
        onClick = onLearnMoreButtonClick,
        text = uiData.nflLearnMoreButtonText
    )

    Spacer(modifier = Modifier.height(height = signInTopSpacing))

    SignInLabel(text = uiData.signInLabel)

    SignInButton(
        onClick = onSignInButtonClick,
        text = uiData.signInButtonText
    )
}
