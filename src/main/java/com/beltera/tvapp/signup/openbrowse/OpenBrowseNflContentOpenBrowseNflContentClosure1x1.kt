package com.beltera.tvapp.signup.openbrowse

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.focus.FocusRequester

import com.beltera.tvapp.truedomain.openbrowse.model.OpenBrowseContentUiData

/**
 * Column content lambda that swaps between the learn-more list and the paywall, depending on
 * showLearnMoreContentDelegate. The dirty field carries the outer call's change bits so they can
 * be forwarded to PaywallContent.
 */
class OpenBrowseNflContentOpenBrowseNflContentClosure1x1(
    val uiData: OpenBrowseContentUiData,
    val buttonFocusRequester: FocusRequester,
    val showLearnMoreContentDelegate: MutableState<Boolean>,
    val onSeeAllPlans: () -> Unit,
    val onSignIn: (Boolean) -> Unit,
    val refreshTokenWithEntitlementId: () -> Unit,
    val dirty: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        changedRes: Int
    ) {
        // Skip only when the change bits mark the parameters as unchanged and the composer allows
        // skipping. Otherwise recompose the whole body.
        if ((changedRes and 0x51) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -295562229, changedRes, -1, "com.beltera.tvapp.signup.openbrowse.OpenBrowseNflContent.<anonymous>.<anonymous> (OpenBrowseNflContent.kt:61)"
                )
            }
            // Each branch opens its own replaceable group with a distinct key, so toggling the
            // flag replaces the subtree instead of reusing the other branch's slots.
            if (showLearnMoreContentDelegate.value) {
                composer.startReplaceableGroup(-2038391349)
                // Callbacks are remembered and only recreated when the state holder changes
                composer.startReplaceableGroup(1157296644)
                // Each callback lives in a group keyed by the state holder, so the same lambda
                // instance survives recompositions until a different MutableState is passed in.
                val hideStateChanged = composer.changed(showLearnMoreContentDelegate)
                var onLearnMoreHide = composer.rememberedValue()
                // Composer.Empty marks the first composition, so a callback is always created on
                // the first pass.
                if (hideStateChanged || onLearnMoreHide == Composer.Empty) {
                    onLearnMoreHide = OpenBrowseNflContentOpenBrowseNflContentClosure1x1x1x1(showLearnMoreContentDelegate)
                    composer.updateRememberedValue(onLearnMoreHide)
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(1157296644)
                val backStateChanged = composer.changed(showLearnMoreContentDelegate)
                var onLearnMoreBack = composer.rememberedValue()
                if (backStateChanged || onLearnMoreBack == Composer.Empty) {
                    onLearnMoreBack = OpenBrowseNflContentOpenBrowseNflContentClosure1x1x2x1(showLearnMoreContentDelegate)
                    composer.updateRememberedValue(onLearnMoreBack)
                }
                composer.endReplaceableGroup()
                // The constant 0x188 marks the items, label and focus requester as unchanged for
                // LearnMoreContent.
                LearnMoreContent(
                    items = uiData.nflLearnMoreItems, ctaButtonLabel = uiData.learnMoreCtaButtonText, focusRequester = buttonFocusRequester, onLearnMoreHide = onLearnMoreHide as () -> Unit, onLearnMoreBack = onLearnMoreBack as () -> Unit, composer = composer, changed = 0x188
                )
            } else {
                composer.startReplaceableGroup(-2038390954)
                composer.startReplaceableGroup(1157296644)
                val toggleStateChanged = composer.changed(showLearnMoreContentDelegate)
                var onLearnMoreClick = composer.rememberedValue()
                if (toggleStateChanged || onLearnMoreClick == Composer.Empty) {
                    onLearnMoreClick = OpenBrowseNflContentOpenBrowseNflContentClosure1x1x3x1(showLearnMoreContentDelegate)
                    composer.updateRememberedValue(onLearnMoreClick)
                }
                composer.endReplaceableGroup()
                PaywallContent(
                    uiData = uiData,
                    focusRequester = buttonFocusRequester,
                    onSeeAllPlans = onSeeAllPlans,
                    onLearnMoreClick = onLearnMoreClick as () -> Unit,
                    onSignIn = onSignIn,
                    refreshTokenWithEntitlementId = refreshTokenWithEntitlementId,
                    composer = composer,
                    changed = ((dirty shl 3) and 0x380) or 0x38 or ((dirty shl 6) and 0xe000) or ((dirty shl 6) and 0x70000))
            }
            // Closes whichever branch group was opened above, so both paths leave the group stack
            // balanced.
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Unchanged inputs reuse the previous composition of this lambda wholesale.
            composer.skipToGroupEnd()
        }
    }

}
