/*
 * Supplies the body of a Column as a composable lambda object that picks, on each recomposition,
 * between LearnMoreContent and PaywallContent from the boolean in showLearnMoreContentDelegate.
 * Both branches share the same uiData and buttonFocusRequester. The click handlers built here all
 * receive that same MutableState, so a write to it switches which branch renders.
 */
package com.beltera.tvapp.signup.openbrowse

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester

import com.beltera.tvapp.truedomain.openbrowse.model.OpenBrowseContentUiData

/**
 * Column content lambda that swaps between the learn-more list and the paywall, depending on
 * showLearnMoreContentDelegate.
 */
class OpenBrowseNflContentOpenBrowseNflContentClosure1x1(
    val uiData: OpenBrowseContentUiData,
    val buttonFocusRequester: FocusRequester,
    val showLearnMoreContentDelegate: MutableState<Boolean>,
    val onSeeAllPlans: () -> Unit,
    val onSignIn: (Boolean) -> Unit,
    val refreshTokenWithEntitlementId: () -> Unit,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Reading value during composition subscribes this lambda to the state, so a change
        // recomposes it and flips the branch.
        if (showLearnMoreContentDelegate.value) {
            // Callbacks are remembered and only recreated when the state holder changes
            val onLearnMoreHide = remember(showLearnMoreContentDelegate) {
                OpenBrowseNflContentOpenBrowseNflContentClosure1x1x1x1(showLearnMoreContentDelegate)
            }
            val onLearnMoreBack = remember(showLearnMoreContentDelegate) {
                OpenBrowseNflContentOpenBrowseNflContentClosure1x1x2x1(showLearnMoreContentDelegate)
            }
            // onBackClick and onCtaButtonClick get two distinct remembered objects, both wrapping
            // the same state holder.
            LearnMoreContent(
                list = uiData.nflLearnMoreItems,
                buttonText = uiData.learnMoreCtaButtonText,
                buttonFocusRequester = buttonFocusRequester,
                onBackClick = onLearnMoreHide,
                onCtaButtonClick = onLearnMoreBack,
            )
        } else {
            // This remembered value exists only while the paywall branch is composed, so it is
            // dropped on switching to learn-more and rebuilt on return.
            val onLearnMoreClick = remember(showLearnMoreContentDelegate) {
                OpenBrowseNflContentOpenBrowseNflContentClosure1x1x3x1(showLearnMoreContentDelegate)
            }
            PaywallContent(
                uiData = uiData,
                buttonFocusRequester = buttonFocusRequester,
                onContinueButtonClick = onSeeAllPlans,
                onLearnMoreButtonClick = onLearnMoreClick,
                onSignInButtonClick = onSignIn,
                refreshTokenWithEntitlementId = refreshTokenWithEntitlementId,
            )
        }
    }
}
