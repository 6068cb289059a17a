package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.beltera.tvapp.presentation.adsconsent.view.AdsConsentPrivacyPolicyScreen

/**
 * A collection of global static values for Compose-defined content, optimized for minimal size and
 * startup memory overhead.
 */
object ComposableSingletons {
  /**
   * Destination content for the ads-consent privacy policy; the back-stack entry is not used.
   */
  internal val adsConsentPrivacyPolicyDestination: @Composable (NavBackStackEntry) -> Unit =
      { _: NavBackStackEntry ->
        AdsConsentPrivacyPolicyScreen()
      }

}
