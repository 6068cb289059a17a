/*
 * Shows the ads-consent settings screen. It collects the view model's text resources and two
 * consent flags as Compose state and wraps each consent in an item model that carries its current
 * value, enabled mode and toggle callback. It passes these to a stateless layout: a title, the
 * consent items, a save / accept-all button row and a privacy-policy link. The layout sends clicks
 * back through lambdas. Save and accept-all call the view model first and then pop the back stack,
 * while the link navigates to the privacy-policy route.
 */
package com.beltera.tvapp.presentation.adsconsent.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.beltera.tvapp.domain.adsconsent.model.AdsConsentKeyModel
import com.beltera.tvapp.domain.adsconsent.model.AdsConsentResources
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.adsconsent.AdsConsentItemModel
import com.beltera.tvapp.presentation.adsconsent.viewmodel.AdsConsentViewModel
import com.beltera.tvapp.presentation.common.theme.spacing

/**
 * With a null controller, the buttons still update the view model but every navigation call is
 * skipped.
 */
@Composable
fun AdsConsentSettingsScreen(
    controller: NavController? = null,
    model: AdsConsentViewModel = hiltViewModel(),
) {
    // collectAsState recomposes this function on each emission, so the item list below is rebuilt
    // with the latest text and flag values.
    val adsConsentResources: AdsConsentResources by model.adsConsentResources.collectAsState()
    val googleAdsServerState: Boolean by model.googleAdsServerConsent.collectAsState()
    val tailoredAdsState: Boolean by model.tailoredAdsConsent.collectAsState()
    // Each item's consentValue is a snapshot of the collected flag, and enabled comes from a
    // direct call made during composition rather than from a collected flow.
    val adsConsentItems: List<AdsConsentItemModel> = listOf(
        AdsConsentItemModel(
            titleText = adsConsentResources.googleAdConsentTitle,
            contentText = adsConsentResources.googleAdConsentBody,
            consentValue = googleAdsServerState,
            consentKey = AdsConsentKeyModel.GOOGLE_AD_SERVER,
            enabled = model.getEnabledModeForAdsConsentItem(
                AdsConsentKeyModel.GOOGLE_AD_SERVER,
            ),
            consentChange = {
                model.changeGoogleAdsServerConsent()
            },
        ),
        AdsConsentItemModel(
            titleText = adsConsentResources.tailoredAdsConsentTitle,
            contentText = adsConsentResources.tailoredAdsConsentBody,
            consentValue = tailoredAdsState,
            consentKey = AdsConsentKeyModel.TAILORED_ADS,
            enabled = model.getEnabledModeForAdsConsentItem(
                AdsConsentKeyModel.TAILORED_ADS,
            ),
            consentChange = {
                model.changeTailoredAdsConsent()
            },
        ),
    )

    // popBackStack follows the view model call in both handlers, so the save or accept-all request
    // is issued before the screen leaves.
    AdsConsentSettingsContent(
        adsConsentResources = adsConsentResources,
        adsConsentItems = adsConsentItems,
        bottomButtonOnClick = {
            controller?.navigate(Screen.AdsConsentPrivacyPolicy.route)
        },
        saveSettingsButtonClick = {
            model.saveAdsConsents(it)
            controller?.popBackStack()
        },
        acceptAllButtonOnClick = {
            model.acceptAllAdsConsents()
            controller?.popBackStack()
        },
    )
}

/**
 * Holds no state of its own, so everything shown and every click outcome is decided by the
 * caller's parameters.
 */
@Composable
internal fun AdsConsentSettingsContent(
    adsConsentResources: AdsConsentResources,
    adsConsentItems: List<AdsConsentItemModel>,
    bottomButtonOnClick: () -> Unit,
    saveSettingsButtonClick: (List<AdsConsentItemModel>) -> Unit,
    acceptAllButtonOnClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AdsConsentTitleTextSection(
            titleText = adsConsentResources.consentScreenTitle,
        )
        AdsConsentItemsSection(
            listOfContents = adsConsentItems,
        )
        // The save button passes back the same list this layout received, carrying the values from
        // the most recent recomposition.
        AdsConsentButtonsSection(
            modifier = Modifier.padding(top = spacing.adsConsentButtonsWithCheckboxTopPadding),
            leftButtonText = adsConsentResources.saveSettingsText,
            leftButtonOnClick = { saveSettingsButtonClick(adsConsentItems) },
            rightButtonText = adsConsentResources.acceptAllText,
            rightButtonOnClick = { acceptAllButtonOnClick() },
        )
        // The link only forwards the click, and the screen maps it to the privacy-policy route.
        AdsConsentBottomTextSection(
            modifier = Modifier.padding(top = spacing.adsConsentBottomTextTopPadding),
            bottomTextTitle = adsConsentResources.privacyPolicyLinkTitle,
            bottomButtonOnClick = {
                bottomButtonOnClick()
            },
        )
    }
}
