/*
 * Shows an ads-consent privacy screen: the stateful composable reads consent texts from a
 * Hilt-provided view model as Compose state and hands them, with click callbacks, to a stateless
 * content composable. The content stacks the title, the description, a two-button row and a bottom
 * text in a full-size black column. Accept all records consent through the view model before
 * calling the caller's callback, while the other two buttons only forward their clicks.
 */
package com.beltera.tvapp.presentation.adsconsent.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.beltera.tvapp.domain.adsconsent.model.AdsConsentResources
import com.beltera.tvapp.presentation.adsconsent.viewmodel.AdsConsentViewModel
import com.beltera.tvapp.presentation.common.theme.getDaznTypography
import com.beltera.tvapp.presentation.common.theme.getSpacing

@Composable
fun AdsConsentPrivacyScreen(
    model: AdsConsentViewModel = hiltViewModel(),
    moreOptionsButtonOnClick: () -> Unit = {},
    acceptAllButtonOnClick: () -> Unit = {},
    bottomButtonOnClick: () -> Unit = {},
) {
    // collectAsState with no initial value implies a StateFlow, so the first frame already has
    // resources, and each new emission recomposes the screen with updated texts.
    val adsConsentResources by model.adsConsentResources.collectAsState()
    // For accept all, the view model call runs before the caller's callback, so whatever the
    // caller does, such as navigating, starts only after acceptAllAdsConsents returns.
    AdsConsentPrivacyContent(
        adsConsentResources = adsConsentResources,
        moreOptionsButtonOnClick = { moreOptionsButtonOnClick() },
        acceptAllButtonOnClick = {
            model.acceptAllAdsConsents()
            acceptAllButtonOnClick()
        },
        bottomButtonOnClick = { bottomButtonOnClick() },
    )
}

/**
 * Takes no view model, so previews and tests can pass resources and lambdas directly.
 */
@Composable
fun AdsConsentPrivacyContent(
    adsConsentResources: AdsConsentResources,
    moreOptionsButtonOnClick: () -> Unit,
    acceptAllButtonOnClick: () -> Unit,
    bottomButtonOnClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AdsConsentTitleTextSection(
            titleText = adsConsentResources.consentScreenTitle
        )
        AdsConsentDescriptionSection(adsConsentResources.consentScreenBody)
        // The test tags identify the more-options (left) and accept-all (right) buttons, so
        // renaming them breaks UI lookups that use these tags.
        AdsConsentButtonsSection(
            modifier = Modifier.padding(
                top = getSpacing().adsConsentButtonsTopPadding,
            ),
            leftButtonModifier = Modifier.testTag("AdsConsentMoreOptions"),
            leftButtonText = adsConsentResources.moreOptionsTitle,
            leftButtonOnClick = moreOptionsButtonOnClick,
            rightButtonModifier = Modifier.testTag("AdsConsentAcceptAll"),
            rightButtonText = adsConsentResources.acceptAllText,
            rightButtonOnClick = acceptAllButtonOnClick
        )
        // Uses the privacy-policy link title as the bottom text and forwards its click unchanged.
        AdsConsentBottomTextSection(
            modifier = Modifier.padding(
                top = getSpacing().adsConsentBottomTextWithButtonsTopPadding,
            ),
            bottomTextTitle = adsConsentResources.privacyPolicyLinkTitle,
            bottomButtonOnClick = bottomButtonOnClick
        )
    }
}

@Composable
fun AdsConsentDescriptionSection(
    descriptionText: String,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The bottom padding stays at zero, so the buttons section's own top padding alone sets
        // the gap below the description.
        val topPadding = getSpacing().adsConsentContentTopPadding
        val horizontalPadding = getSpacing().adsConsentContentHorizontalPadding
        // align(CenterHorizontally) overrides the column's Start alignment for this single child.
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = horizontalPadding,
                    top = topPadding,
                    end = horizontalPadding,
                    bottom = 0.dp
                ),
            text = descriptionText,
            textAlign = TextAlign.Center,
            style = getDaznTypography().bodyRegular3,
        )
    }
}
