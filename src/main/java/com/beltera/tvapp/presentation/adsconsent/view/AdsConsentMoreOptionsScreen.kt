/*
 * Shows an ads-consent "more options" screen with two toggleable consent items, one for Google's
 * ad server and one for tailored ads, plus save, accept-all and privacy-policy actions. The screen
 * composable reads three state flows from the Hilt-provided view model and turns them into a list
 * of item models, each with a toggle lambda back into the view model. It then hands that list and
 * the text resources to a stateless content composable. That composable only lays out the sections
 * and reports clicks upward. The screen wraps the clicks so the view model acts before the
 * caller's callback runs.
 */
package com.beltera.tvapp.presentation.adsconsent.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import com.beltera.tvapp.domain.adsconsent.model.AdsConsentKeyModel
import com.beltera.tvapp.domain.adsconsent.model.AdsConsentResources
import com.beltera.tvapp.presentation.adsconsent.AdsConsentItemModel
import com.beltera.tvapp.presentation.adsconsent.viewmodel.AdsConsentViewModel
import com.beltera.tvapp.presentation.common.theme.spacing

@Composable
fun AdsConsentMoreOptionsScreen(
    viewModel: AdsConsentViewModel = hiltViewModel(),
    saveSettingsOnClick: () -> Unit = {},
    acceptAllOnClick: () -> Unit = {},
    bottomButtonOnClick: () -> Unit = {},
) {
    // Reading `.value` during composition subscribes the screen, so any emission from these flows
    // recomposes it and rebuilds the item list below.
    val googleAdsServerAdsConsent = viewModel.googleAdsServerConsent.collectAsState()
    val adsConsentResources = viewModel.adsConsentResources.collectAsState()
    val tailoredAdsConsent = viewModel.tailoredAdsConsent.collectAsState()

    // Rebuilt on every recomposition, so each item carries the latest consent value and enabled
    // mode. The trailing lambda toggles that consent in the view model, whose flow then emits and
    // refreshes this list.
    val adsConsentItemsModel = listOf(
        AdsConsentItemModel(
            adsConsentResources.value.googleAdConsentTitle,
            adsConsentResources.value.googleAdConsentBody,
            googleAdsServerAdsConsent.value,
            AdsConsentKeyModel.GOOGLE_AD_SERVER,
            viewModel.getEnabledModeForAdsConsentItem(AdsConsentKeyModel.GOOGLE_AD_SERVER),
        ) { viewModel.changeGoogleAdsServerConsent() },
        AdsConsentItemModel(
            adsConsentResources.value.tailoredAdsConsentTitle,
            adsConsentResources.value.tailoredAdsConsentBody,
            tailoredAdsConsent.value,
            AdsConsentKeyModel.TAILORED_ADS,
            viewModel.getEnabledModeForAdsConsentItem(AdsConsentKeyModel.TAILORED_ADS),
        ) { viewModel.changeTailoredAdsConsent() }
    )
    // For save and accept-all, the view-model call runs before the caller's callback. The
    // bottom-link wrapper only forwards the click.
    AdsConsentMoreOptionsContent(
        adsConsentResources.value,
        adsConsentItemsModel,
        saveSettingsOnClick = { consentItems ->
            viewModel.saveAdsConsents(consentItems)
            saveSettingsOnClick()
        },
        acceptAllOnClick = {
            viewModel.acceptAllAdsConsents()
            acceptAllOnClick()
        },
        bottomButtonOnClick = {
            bottomButtonOnClick()
        },
    )
}

/**
 * Holds no state of its own; everything shown and every action arrives through parameters.
 */
@Composable
fun AdsConsentMoreOptionsContent(
    adsConsentResources: AdsConsentResources,
    adsConsentItems: List<AdsConsentItemModel>,
    saveSettingsOnClick: (adsConsentItems: List<AdsConsentItemModel>) -> Unit,
    acceptAllOnClick: () -> Unit,
    bottomButtonOnClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AdsConsentTitleTextSection(
            titleText = adsConsentResources.moreOptionsTitle
        )
        AdsConsentItemsSection(listOfContents = adsConsentItems)
        // Save hands back the item list from the composition that built this lambda, so it carries
        // the consent values shown at that time.
        AdsConsentButtonsSection(
            modifier = Modifier
                .padding(top = spacing.adsConsentButtonsWithCheckboxTopPadding),
            leftButtonText = adsConsentResources.saveSettingsText,
            leftButtonOnClick = {
                saveSettingsOnClick(adsConsentItems)
            },
            rightButtonText = adsConsentResources.acceptAllText,
            rightButtonOnClick = {
                acceptAllOnClick()
            }
        )
        // Shows the privacy-policy link title, and a click only forwards to `bottomButtonOnClick`.
        AdsConsentBottomTextSection(
            modifier = Modifier
                .padding(top = spacing.adsConsentMoreOptionsBottomTextTopPadding),
            bottomTextTitle = adsConsentResources.privacyPolicyLinkTitle,
            bottomButtonOnClick = {
                bottomButtonOnClick()
            }
        )
    }
}
