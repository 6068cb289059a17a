/*
 * Lists the three pages AdsConsentDialog switches between, so its when needs no else branch.
 */
package com.beltera.tvapp.presentation.adsconsent.view

sealed class AdsConsentDialogScreen {
    object PrivacyScreen : AdsConsentDialogScreen()
    object MoreOptionsScreen : AdsConsentDialogScreen()
    object PrivacyPolicyAndCookieNotice : AdsConsentDialogScreen()
}
