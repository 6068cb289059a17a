/*
 * Composable route entry that draws AdsConsentPrivacyPolicyScreen with no arguments, adding no
 * state or callbacks.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import com.beltera.tvapp.presentation.adsconsent.view.AdsConsentPrivacyPolicyScreen

/**
 * The privacy policy as a destination of its own: back leaves it through the NavHost.
 */
@Composable
fun AdsConsentPrivacyPolicyNavigation() {
    AdsConsentPrivacyPolicyScreen()
}
