/*
 * Renders a paid-offer screen in which a branding image and a content column split the Screen's
 * space evenly. The column stacks a title, price, description, a plans button and a sign-in or
 * not-now button. The primary button is bound to a remembered FocusRequester, and a one-shot
 * effect requests focus on it through requestFocusAfterDelay. The showSignIn flag decides whether
 * the sign-in label appears and which text the second button shows. It is also passed to onSignIn
 * so the caller can tell the two cases apart.
 */
package com.beltera.tvapp.signup.openbrowse

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.beltera.tvapp.presentation.common.theme.daznTypography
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

@Composable
internal fun OpenBrowsePaidContent(
    uiData: OpenBrowseContentUiData,
    onSeeAllPlans: () -> Unit,
    onSignIn: (isSignedInUser: Boolean) -> Unit,
) {
    // Remembered so the same requester survives recomposition, because the focusRequester modifier
    // and the launched effect must use one instance.
    val buttonFocusRequester = remember { FocusRequester() }
    // BrandingImage and Content each take weight(1f), so they get equal shares of the space along
    // the Screen's main axis.
    Screen(
        content = {
            BrandingImage(
                url = uiData.backgroundImgUrl,
                modifier = Modifier.weight(1f)
            )

            Content(
                modifier = Modifier.weight(1f)
            ) {
                Title(
                    text = uiData.title
                )

                // A fixed 16.dp passed through withScreenDensity, whereas the other gaps in this
                // column come from the shared spacing values.
                Spacer(modifier = Modifier.height(withScreenDensity(16.dp)))

                Text(
                    text = uiData.priceTag,
                    textAlign = TextAlign.Center,
                    style = daznTypography.header6
                )

                Spacer(modifier = Modifier.height(descriptionTopSpacing))

                Description(
                    text = uiData.description
                )

                Spacer(modifier = Modifier.height(ctaButtonTopSpacing))

                PrimaryButton(
                    onClick = onSeeAllPlans,
                    text = uiData.paidCtaButtonText,
                    modifier = Modifier.focusRequester(buttonFocusRequester)
                )

                // This spacer is always present, so the gap above the sign-in button stays even
                // when the label is hidden.
                Spacer(modifier = Modifier.height(signInTopSpacing))

                if (uiData.showSignIn) {
                    SignInLabel(
                        text = uiData.signInLabel
                    )
                }

                // With showSignIn true, the label shows, the button reads signInButtonText and a
                // click calls onSignIn(true). With false, the label is hidden, the button reads
                // notNowLabel and a click calls onSignIn(false).
                SignInButton(
                    onClick = {
                        onSignIn(uiData.showSignIn)
                    },
                    text = when (uiData.showSignIn) {
                        true -> uiData.signInButtonText
                        false -> uiData.notNowLabel
                    }
                )
            }
        }
    )

    // The Unit key makes this run once per entry into composition. Effects start after composition
    // is applied, so the requester is already attached to the button when focus is requested.
    LaunchedEffect(Unit) {
        requestFocusAfterDelay(
            buttonFocusRequester
        )
    }
}
