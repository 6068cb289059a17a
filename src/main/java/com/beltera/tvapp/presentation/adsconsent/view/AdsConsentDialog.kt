/*
 * Runs a three-page ads consent flow inside one composable by swapping on a remembered page state,
 * not on navigation routes. It opens on the privacy page, which can go to more options. Both of
 * those pages can open the policy page after storing the page they came from in a second
 * remembered state. Back on the policy page returns to that stored page. Every accept or save
 * action pops the NavController back stack, and leaving composition calls onDismiss.
 */
package com.beltera.tvapp.presentation.adsconsent.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController

@Composable
fun AdsConsentDialog(
    navController: NavController? = null,
    onDismiss: () -> Unit = {}
) {
    // The page survives recomposition but resets to PrivacyScreen if the dialog leaves composition
    // and comes back.
    val screenState = remember {
        mutableStateOf<AdsConsentDialogScreen>(AdsConsentDialogScreen.PrivacyScreen)
    }

    // Starts null, but both paths into the policy page set it first, so back normally finds a
    // page.
    val previousScreenState = remember {
        mutableStateOf<AdsConsentDialogScreen?>(null)
    }

    val screen = screenState.screen

    when (screen) {
        AdsConsentDialogScreen.PrivacyScreen -> {
            val onMoreOptions: () -> Unit = remember(screenState) {
                { screenState.setScreen(AdsConsentDialogScreen.MoreOptionsScreen) }
            }

            // Keyed on screen, which is PrivacyScreen in this branch, so the lambda records the
            // right page to return to.
            val onPrivacyPolicy: () -> Unit = remember(previousScreenState, screen, screenState) {
                {
                    previousScreenState.setPreviousScreen(screen)
                    screenState.setScreen(AdsConsentDialogScreen.PrivacyPolicyAndCookieNotice)
                }
            }
            AdsConsentPrivacyScreen(
                moreOptionsButtonOnClick = onMoreOptions,
                acceptAllButtonOnClick = { navController?.popBackStack() },
                bottomButtonOnClick = onPrivacyPolicy
            )
        }

        AdsConsentDialogScreen.MoreOptionsScreen -> {
            // The same pattern as above, except that it records MoreOptionsScreen as the page to
            // return to.
            val onPrivacyPolicy: () -> Unit = remember(previousScreenState, screen, screenState) {
                {
                    previousScreenState.setPreviousScreen(screen)
                    screenState.setScreen(AdsConsentDialogScreen.PrivacyPolicyAndCookieNotice)
                }
            }
            AdsConsentMoreOptionsScreen(
                acceptAllOnClick = { navController?.popBackStack() },
                saveSettingsOnClick = { navController?.popBackStack() },
                bottomButtonOnClick = onPrivacyPolicy
            )
        }

        AdsConsentDialogScreen.PrivacyPolicyAndCookieNotice -> {
            val onBack: () -> Unit = remember(previousScreenState, screenState) {
                {
                    // If nothing was recorded, the press is ignored and the policy page stays
                    // shown.
                    previousScreenState.previousScreen?.let {
                        screenState.setScreen(it)
                    }
                }
            }

            AdsConsentPrivacyPolicyScreen(
                enableBackCustomBackHandler = true,
                onBackPressed = onBack
            )
        }
    }

    // Keyed on Unit and placed outside the when, so page switches never trigger it and onDismiss
    // fires only when the whole dialog is disposed.
    DisposableEffect(Unit) {
        onDispose {
            onDismiss()
        }
    }
}

/**
 * These accessors and setters wrap MutableState.value so the branches read as page moves.
 */
private val MutableState<AdsConsentDialogScreen>.screen: AdsConsentDialogScreen
    get() = value

private val MutableState<AdsConsentDialogScreen?>.previousScreen: AdsConsentDialogScreen?
    get() = value

private fun MutableState<AdsConsentDialogScreen>.setScreen(screen: AdsConsentDialogScreen) {
    value = screen
}

private fun MutableState<AdsConsentDialogScreen?>.setPreviousScreen(screen: AdsConsentDialogScreen) {
    value = screen
}
